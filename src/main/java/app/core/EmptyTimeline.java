/*
 * A Timeline with no windows or periods. Both counts are zero, every index-based lookup throws
 * IndexOutOfBoundsException because no index is valid, and a lookup by uid reports -1.
 */
package app.core;

public final class EmptyTimeline extends Timeline
{
    @Override
    public final SampleQueueState getPeriod(final int n, final SampleQueueState sampleQueueState, final boolean b) {
        throw new IndexOutOfBoundsException();
    }
    
    @Override
    public final int getPeriodCount() {
        return 0;
    }
    
    @Override
    public final Object getUidOfPeriod(final int n) {
        throw new IndexOutOfBoundsException();
    }
    
    @Override
    public final Window getWindow(final int windowIndex, final Window window, final long defaultPositionProjectionUs) {
        throw new IndexOutOfBoundsException();
    }
    
    @Override
    public final int getWindowCount() {
        return 0;
    }
    
    @Override
    public final int getIndexOfPeriod(final Object o) {
        // No period uid can match, so any object, null included, gives -1.
        return -1;
    }
}
