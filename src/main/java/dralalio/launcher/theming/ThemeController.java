/*
 * CopyOnWriteArraySet drops duplicate observers and lets iteration run while observers are added
 * or removed on any thread.
 */
package dralalio.launcher.theming;

import app.core.ThemeObserver;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * The app's theme and the observers that follow it.
 */
public class ThemeController {
    public final Set<ThemeObserver> observers = new CopyOnWriteArraySet<>();
}
