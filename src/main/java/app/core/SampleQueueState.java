/*
 * Mutable per-period state over an AdPlaybackState queue that answers index and time lookups on
 * its ad groups. The lookups read only queue and endTimeUs. tag, value, index, durationUs and
 * hasEnded take part only in equals and hashCode, which cover the same seven fields.
 */
package app.core;

import java.util.Objects;

public final class SampleQueueState {
    public Object tag;
    public Object value;
    public int index = 0;
    public long endTimeUs;
    public long durationUs = 0;
    public boolean hasEnded = false;
    /**
     * Defaults to AdPlaybackState.NONE until a caller assigns another queue; every lookup reads it
     * at call time.
     */
    public AdPlaybackState queue = AdPlaybackState.NONE;

    static {
        FieldKeys.intToStringMaxRadix(0, 1, 2, 3, 4);
    }

    /**
     * Returns false for any argument; the group is fetched only when segments equals the last
     * group index.
     */
    public final boolean skipSegment(int segments) {
        AdPlaybackState store = this.queue;
        int segmentCount = store.adGroupCount;

        if (segments == segmentCount - 1) {
            AdGroup currentSegment = store.getAdGroup(segments);
            currentSegment.getClass();
        }
        return false;
    }

    public final boolean hasMoreAt(int segmentIndex) {
        AdGroup slot = this.queue.getAdGroup(segmentIndex);
        slot.getClass();
        return false;
    }

    public final long getSampleTimeUs(int segmentCount, int sampleIndex) {
        AdGroup slot = this.queue.getAdGroup(segmentCount);
        // A count of -1 marks a group whose sample count is unknown, which has no per-sample
        // duration; otherwise sampleIndex must lie within durationsUs.
        if (slot.count == -1) {
            return TimeUtil.TIME_UNSET;
        }
        return slot.durationsUs[sampleIndex];
    }

    public final long getLastTimeUs(int segmentIndex) {
        AdGroup slot = this.queue.getAdGroup(segmentIndex);
        slot.getClass();
        return 0;
    }

    public final int getSampleCount(int segmentCount) {
        AdGroup slot = this.queue.getAdGroup(segmentCount);
        return slot.getNextAdIndexToPlay(-1);
    }

    @Override
    public final boolean equals(Object other) {
        boolean equal = false;
        if (this == other) {
            equal = true;
        } else {
            if (other != null && SampleQueueState.class.equals(other.getClass())) {
                SampleQueueState otherState = (SampleQueueState)other;

                AdPlaybackState store = this.queue;

                if (Objects.equals(this.tag, otherState.tag) &&
                        Objects.equals(this.value, otherState.value) &&
                                this.index == otherState.index &&
                                this.endTimeUs == otherState.endTimeUs &&
                                this.durationUs == otherState.durationUs &&
                                this.hasEnded == otherState.hasEnded &&
                                Objects.equals(store, otherState.queue)) {
                    equal = true;
                } else {
                    return false;
                }
            } else {
                return false;
            }
        }

        return equal;
    }

    @Override
    public final int hashCode() {
        int result;
        Object tagValue = this.tag;
        int seed = 217;
        if (tagValue == null) {
            result = 0;
        } else {
            result = tagValue.hashCode();
        }
        int multiplier = 31;
        int tagHash = (seed + result) * multiplier;
        Object valueObject = this.value;
        long end = this.endTimeUs;
        long duration = this.durationUs;
        int valueHash = valueObject != null ? valueObject.hashCode() : 0;
        return ((((((multiplier * (tagHash + valueHash)) + this.index) * 31
                + ((int) (end ^ (end >>> 32)))) * 31
                + ((int) (duration ^ (duration >>> 32)))) * 31
                + (this.hasEnded ? 1 : 0)) * 31) + this.queue.hashCode();
    }

    public final int findIndexBefore(long timeUs) {
        AdPlaybackState store = this.queue;
        long end = this.endTimeUs;
        int i;

        store.getClass();
        // Gives -1 for Long.MIN_VALUE, or when an end time is set and timeUs is at or past it; an
        // end of TIME_UNSET means no bound.
        if (timeUs != Long.MIN_VALUE && (end == TimeUtil.TIME_UNSET || timeUs < end)) {
            i = 0;
            int segmentCount;
            while (true) {
                segmentCount = store.adGroupCount;
                if (i >= segmentCount) {
                    break;
                }
                store.getAdGroup(i).getClass();
                store.getAdGroup(i).getClass();
                // Only a negative timeUs can stop the scan, at the first group whose count is
                // unknown or whose getNextAdIndexToPlay(-1) is below its count. With timeUs 5 the
                // loop runs past the last group and -1 is returned; with timeUs -3 and group 0 of
                // count -1, 0 is returned.
                if (0 > timeUs) {
                    AdGroup slot = store.getAdGroup(i);
                    int sampleCount = slot.count;
                    if (sampleCount == -1 || slot.getNextAdIndexToPlay(-1) < sampleCount) {
                        break;
                    }
                }
                i++;
            }
            return i < segmentCount ? i : -1;
        }
        return -1;
    }

    public final int findPreviousIndex(long timeUs) {
        AdPlaybackState store = this.queue;
        int size = store.adGroupCount;
        int startIndex;

        startIndex = size - 1;
        if (startIndex == size - 1) {
            store.getAdGroup(startIndex).getClass();
        }
        // A non-negative timeUs stops at the last group, and Long.MIN_VALUE skips the loop and
        // also keeps it. Any other negative value walks down to -1.
        while (startIndex >= 0 && timeUs != Long.MIN_VALUE) {
            store.getAdGroup(startIndex).getClass();
            if (timeUs >= 0) {
                break;
            }
            startIndex--;
        }
        if (startIndex >= 0) {
            AdGroup slot = store.getAdGroup(startIndex);
            int sampleCount = slot.count;
            // A group with a known count is returned only if some state is 0 or 1: states {2, 1}
            // on group 2 give 2, while all states 2, or a count of 0, give -1.
            if (sampleCount != -1) {
                for (int i = 0; i < sampleCount; i++) {
                    int flag = slot.states[i];
                    if (flag == 0 || flag == 1) {
                        return startIndex;
                    }
                }
                return -1;
            }
            return startIndex;
        }
        return -1;
    }
}
