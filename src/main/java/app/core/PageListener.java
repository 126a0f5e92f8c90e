/*
 * Single-method callback that receives the snapped page's position.
 */
package app.core;

/**
 * Told the position of the page a list has snapped to.
 */
public interface PageListener {
    void onPageSnapped(int position);
}
