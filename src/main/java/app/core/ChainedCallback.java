/*
 * Resumes a suspended step of its owner by storing the incoming result, marking its resume state
 * and calling back into the owner's runStep with itself.
 */
package app.core;

public final class ChainedCallback extends BaseFrame {
	public final TaskOwner owner;
	public int resumeState;
	public Object pendingValue;

	public ChainedCallback(TaskOwner owner, BaseFrame continuation) {
		super(continuation);
		this.owner = owner;
	}

	@Override
	public final Object resumeWith(Object result) {
		this.pendingValue = result;
		// Setting the sign bit marks the frame as resumed and leaves the lower 31 bits of the
		// state untouched.
		this.resumeState |= Integer.MIN_VALUE;
		return this.owner.runStep(null, this);
	}
}
