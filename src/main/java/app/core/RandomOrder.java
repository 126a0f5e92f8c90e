/*
 * Holds a shuffle order and the Random that extends it. withInserted builds a new order and leaves
 * this one unchanged.
 */
package app.core;

import java.util.Arrays;
import java.util.Random;

/**
 * The order shuffled play visits the playlist in: indices holds each holder's index in play
 * order.
 */
public final class RandomOrder {
    public final int[] indices;
    public final Random random;

    public RandomOrder(int[] indices, Random random) {
        this.indices = indices;
        this.random = random;
    }

    /**
     * The order after count holders are put at the head of the playlist: the old indices move up
     * by count, and 0..count-1 are shuffled in at random places.
     */
    public RandomOrder withInserted(int count) {
        int[] places = new int[count];
        int[] values = new int[count];
        // Builds values as a random permutation of 0..count-1 with the inside-out shuffle, and
        // picks for each one a gap among the length+1 gaps of the old order.
        for (int i = 0; i < count; i++) {
            places[i] = random.nextInt(indices.length + 1);
            int swap = random.nextInt(i + 1);
            values[i] = values[swap];
            values[swap] = i;
        }
        // Sorting the gaps lets a single pass merge the two: an inserted value goes in when the
        // next gap equals the number of old entries emitted so far, and equal gaps put several in
        // a row. For example, indices {1,0} with count 1 and gap 1 give [2,0,1].
        Arrays.sort(places);
        int[] result = new int[indices.length + count];
        int placed = 0;
        int old = 0;
        for (int i = 0; i < result.length; i++) {
            if (placed < count && places[placed] == old) {
                result[i] = values[placed++];
            } else {
                result[i] = indices[old++] + count;
            }
        }
        // The new order gets its own Random, seeded from this one, which advances this one's
        // sequence.
        return new RandomOrder(result, new Random(random.nextLong()));
    }
}
