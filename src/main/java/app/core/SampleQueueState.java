package app.core;

import java.util.Objects;

public final class SampleQueueState {
    public Object tag;
    public Object value;
    public int index = 0;
    public long endTimeUs;
    public long durationUs = 0;
    public boolean hasEnded = false;
    public HXwcx6WIrXjn queue = HXwcx6WIrXjn.yepGpLdBzEAupDGzz;

    static {
        cBcrjWgzJdWc.rIf2blYhxNQJk3WpP6mfh9E3IZ(0, 1, 2, 3, 4);
    }

    public final boolean skipSegment(int segments) {
        HXwcx6WIrXjn store = this.queue;
        int segmentCount = store.D1IgdmGLhr94DsM1HwUEQO;

        if (segments == segmentCount - 1 && segments == segmentCount - 1) {
            xJ9yrV9kgr7RG0VpdVdjLd currentSegment = store.D1IgdmGLhr94DsM1HwUEQO(segments);
            currentSegment.getClass();
        }
        return false;
    }

    public final boolean hasMoreAt(int segmentIndex) {
        xJ9yrV9kgr7RG0VpdVdjLd slot = this.queue.D1IgdmGLhr94DsM1HwUEQO(segmentIndex);
        slot.getClass();
        return false;
    }

    public final long getSampleTimeUs(int segmentCount, int sampleIndex) {
        HXwcx6WIrXjn store = this.queue;
        xJ9yrV9kgr7RG0VpdVdjLd slot = store.D1IgdmGLhr94DsM1HwUEQO(segmentCount);
        if (slot.D1IgdmGLhr94DsM1HwUEQO == -1) {
            return -9223372036854775807L;
        }
        return slot.AQXO56yRyXsIIFGnB[sampleIndex];
    }

    public final long getLastTimeUs(int segmentIndex) {
        xJ9yrV9kgr7RG0VpdVdjLd slot = this.queue.D1IgdmGLhr94DsM1HwUEQO(segmentIndex);
        slot.getClass();
        return 0;
    }

    public final int getSampleCount(int segmentCount) {
        HXwcx6WIrXjn store = this.queue;
        xJ9yrV9kgr7RG0VpdVdjLd slot = store.D1IgdmGLhr94DsM1HwUEQO(segmentCount);
        return slot.D1IgdmGLhr94DsM1HwUEQO(-1);
    }

    @Override
    public final boolean equals(Object other) {
        boolean equal = false;
        if (this == other) {
            equal = true;
        } else {
            if (other != null && SampleQueueState.class.equals(other.getClass())) {
                SampleQueueState otherState = (SampleQueueState)other;

                HXwcx6WIrXjn store = this.queue;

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
        HXwcx6WIrXjn store = this.queue;
        long end = this.endTimeUs;
        int i;

        store.getClass();
        if (timeUs != Long.MIN_VALUE && (end == -9223372036854775807L || timeUs < end)) {
            i = 0;
            int segmentCount;
            while (true) {
                segmentCount = store.D1IgdmGLhr94DsM1HwUEQO;
                if (i >= segmentCount) {
                    break;
                }
                store.D1IgdmGLhr94DsM1HwUEQO(i).getClass();
                store.D1IgdmGLhr94DsM1HwUEQO(i).getClass();
                if (0 > timeUs) {
                    xJ9yrV9kgr7RG0VpdVdjLd slot = store.D1IgdmGLhr94DsM1HwUEQO(i);
                    int sampleCount = slot.D1IgdmGLhr94DsM1HwUEQO;
                    if (sampleCount == -1 || slot.D1IgdmGLhr94DsM1HwUEQO(-1) < sampleCount) {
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
        HXwcx6WIrXjn store = this.queue;
        int size = store.D1IgdmGLhr94DsM1HwUEQO;
        int startIndex;

        startIndex = size - 1;
        if (startIndex == size - 1) {
            store.D1IgdmGLhr94DsM1HwUEQO(startIndex).getClass();
        }
        while (startIndex >= 0 && timeUs != Long.MIN_VALUE) {
            store.D1IgdmGLhr94DsM1HwUEQO(startIndex).getClass();
            if (timeUs >= 0) {
                break;
            }
            startIndex--;
        }
        if (startIndex >= 0) {
            xJ9yrV9kgr7RG0VpdVdjLd slot = store.D1IgdmGLhr94DsM1HwUEQO(startIndex);
            int sampleCount = slot.D1IgdmGLhr94DsM1HwUEQO;
            if (sampleCount != -1) {
                for (int i = 0; i < sampleCount; i++) {
                    int flag = slot.J4lcsSUghqUTxHU[i];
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
