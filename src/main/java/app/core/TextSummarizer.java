/*
 * Wraps one coroutine step that styles the linked source text and then truncates it to a summary.
 * invoke creates a new instance bound to the given continuation and runs invokeSuspend at once.
 * That step returns directly without suspending.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class TextSummarizer extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LinkContext linkContext;

    public TextSummarizer(LinkContext linkContext, Continuation continuation) {
        super(2, continuation);
        this.linkContext = linkContext;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resumed value carries a failure, before any text is processed.
        ResultGuard.throwOnFailure(obj);
        // The styled text goes to truncateLines with a blank line as separator; the style objects
        // and numeric arguments are passed to TextFormatter unchanged.
        return TextFormatter.truncateLines(TextFormatter.applyStyle(this.linkContext.source.text(), new StyleWrapper(4, new StyleWrapper(3, new ParagraphStyle(27)))), "\n\n", null, null, new Ellipsis(10), 30);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Only linkContext carries over to the new instance, which binds the continuation passed
        // in.
        return new TextSummarizer(this.linkContext, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((TextSummarizer) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(ApplyResult.INSTANCE);
    }
}
