/*
 * Declares claim and revoke callbacks; each takes a LayoutListener target, and only claim also
 * takes the sender and launch options.
 */
package app.core;

import dralalio.launcher.ui.HomeActivity;

public interface HomeListener {

    void claim(HomeActivity sender, LaunchOptions options, LayoutListener target);

    void revoke(LayoutListener target);
}
