/*
 * Binary search over the sorted prefix of an int array.
 */
package app.core;

/**
 * Binary search over sorted int arrays.
 */
public final class ArraySearch {
    private ArraySearch() {
    }

    // The index of value among the first size elements, or ~insertion point when absent.
    public static int binarySearch(int size, int value, int[] array) {
        int low = 0;
        int high = size - 1;
        while (low <= high) {
            // The unsigned shift halves the sum correctly even when low + high overflows int.
            int mid = (low + high) >>> 1;
            int midValue = array[mid];
            if (midValue < value) {
                low = mid + 1;
            } else if (midValue > value) {
                high = mid - 1;
            } else {
                return mid;
            }
        }
        // Returns ~low, which is negative and encodes the insertion point. Searching for 6 in
        // [2,5,9] ends with low at 2 and returns -3.
        return ~low;
    }
}
