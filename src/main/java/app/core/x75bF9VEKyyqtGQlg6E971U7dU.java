package app.core;

/**
 * Equivalence.areEqual under the name its callers use.
 */
public final class x75bF9VEKyyqtGQlg6E971U7dU {
    private x75bF9VEKyyqtGQlg6E971U7dU() {
    }

    public static boolean D1IgdmGLhr94DsM1HwUEQO(Object a, Object b) {
        return Equivalence.areEqual(a, b);
    }
}
