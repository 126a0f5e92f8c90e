/*
 * Evaluator function returning the angle of point (x, y) in degrees, from -180 to 180; y=1, x=-1
 * gives 135.
 */
package app.core;

@Arguments({
  @Argument(name = "y"),
  @Argument(name = "x")
})
public class Atan2Function extends EvalFunction {
  @Override
  public EvalValue evaluate(Evaluator evaluator, EvalContext context, EvalValue... arguments) {
    double y = arguments[0].asNumber().doubleValue();
    double x = arguments[1].asNumber().doubleValue();
      double atan2 = Math.atan2(y, x);
      return evaluator.toValue(Math.toDegrees(atan2));
  }
}
