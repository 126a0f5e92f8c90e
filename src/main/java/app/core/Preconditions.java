/*
 * Holds a single mutable static field, shared by every caller of the class.
 */
package app.core;

public final class Preconditions {
    /**
     * The class of Collections.synchronizedCollection's wrappers, looked up once when first needed.
     */
    public static Class collectionClass;
}
