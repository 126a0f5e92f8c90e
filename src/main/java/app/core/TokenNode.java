/*
 * Defines an expression node that holds a token's source text, display name, position and a
 * laziness flag, all fixed at construction.
 */
package app.core;

/**
 * Token Expression Node.
 */
public class TokenNode extends ExpressionNode {
  public final CharSequence sourceText;
  public final CharSequence displayName;
  public final SourcePosition position;
  public final boolean lazy;

  public TokenNode(ExpressionContext expressionContext, CharSequence sourceText,
      CharSequence displayName, SourcePosition position, int stackLevel, long id,
      boolean lazy) {
    super(expressionContext, id, stackLevel);
    this.sourceText = sourceText;
    this.displayName = displayName;
    this.position = position;
    this.lazy = lazy;
  }

  /**
   * Final, so subclasses cannot change isLazy from reporting the constructor's flag.
   */
  @Override
  public final boolean isLazy() {
    return lazy;
  }
}
