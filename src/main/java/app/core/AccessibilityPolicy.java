/*
 * Grants reflective access to fields and other members. DEFAULT is a shared instance.
 * makeAccessible opens the object it is given with setAccessible(true).
 */
package app.core;

import java.lang.reflect.AccessibleObject;

/**
 * How bound fields are opened for reflective reads and writes.
 */
public class AccessibilityPolicy {
    public static final AccessibilityPolicy DEFAULT = new AccessibilityPolicy();

    public void makeAccessible(AccessibleObject object) {
        object.setAccessible(true);
    }
}
