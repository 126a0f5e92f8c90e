/*
 * Eval function that ignores its context and arguments and returns a random double.
 */
package app.core;

import java.security.SecureRandom;

/*
 * 随机采样求值函数（Eval 函数形态）
 */
public class RandomSampler extends EvalFunction {

  // Eval 函数入口
  @Override
  public EvalValue evaluate(Evaluator evaluator, EvalContext context, EvalValue... args) {
    SecureRandom generator = new SecureRandom();
    // nextDouble gives a value in [0.0, 1.0), so the result is never 1.0.
    double sample = generator.nextDouble();
    return evaluator.ofDouble(sample);
  }
}
