package app.core;

/**
 * The state a suspended step carries along.
 */
public class StepState {
}
