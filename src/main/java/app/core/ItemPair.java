/*
 * Holds a component together with a task scope as an immutable pair.
 */
package app.core;

public final class ItemPair {
	public final Component first;
	public final TaskScope second;

	public ItemPair(Component first, TaskScope second) {
		this.first = first;
		this.second = second;
	}
}
