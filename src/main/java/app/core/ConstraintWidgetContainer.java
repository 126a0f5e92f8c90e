/*
 * A widget that also records the chains among its children in two arrays, horizontal and vertical,
 * each paired with its own separate count field.
 */
package app.core;

/**
 * The parent widget: its own anchors, and the chains found among its children, horizontal and
 * vertical.
 */
public class ConstraintWidgetContainer extends Widget {
    public ChainWidget[] horizontalChains = new ChainWidget[4];
    public int horizontalChainCount;
    public ChainWidget[] verticalChains = new ChainWidget[4];
    public int verticalChainCount;

    public ConstraintWidgetContainer(String name) {
        super(name);
    }
}
