/*
 * Identifies a media period by its uid and window sequence number and, for ads, by ad group and ad
 * index, with -1 marking an unset index. The shorter constructors delegate to the five-argument
 * one with -1 defaults. All fields are final, so withPeriodUid builds a copy only when the uid
 * actually changes.
 */
package app.core;

public final class PeriodId {
    public final int adGroupIndex;
    public final int adIndexInAdGroup;
    public final int nextAdGroupIndex;
    public final Object periodUid;
    public final long windowSequenceNumber;

    public PeriodId(long windowSequenceNumber, Object periodUid) {
        // Content period: no ad group, no ad index and no next ad group.
        this(periodUid, -1, -1, windowSequenceNumber, -1);
    }

    public PeriodId(Object periodUid) {
        // The window sequence number is also -1 here, so all four numeric fields are unset.
        this(-1L, periodUid);
    }

    public PeriodId(int nextAdGroupIndex, long windowSequenceNumber, Object periodUid) {
        // Content period that still records which ad group comes next.
        this(periodUid, -1, -1, windowSequenceNumber, nextAdGroupIndex);
    }

    public PeriodId(Object periodUid, int adGroupIndex, int adIndexInAdGroup, long windowSequenceNumber, int nextAdGroupIndex) {
        this.periodUid = periodUid;
        this.adGroupIndex = adGroupIndex;
        this.adIndexInAdGroup = adIndexInAdGroup;
        this.windowSequenceNumber = windowSequenceNumber;
        this.nextAdGroupIndex = nextAdGroupIndex;
    }

    public final PeriodId withPeriodUid(Object obj) {
        // periodUid must be non-null. If it is null, this throws NullPointerException, and so do
        // equals and hashCode.
        if (this.periodUid.equals(obj)) {
            return this;
        }
        return new PeriodId(obj, this.adGroupIndex, this.adIndexInAdGroup, this.windowSequenceNumber, this.nextAdGroupIndex);
    }

    public final boolean isAd() {
        // Whether this is an ad depends only on adGroupIndex; adIndexInAdGroup is not checked.
        return this.adGroupIndex != -1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PeriodId)) {
            return false;
        }
        PeriodId periodId = (PeriodId) obj;
        if (this.periodUid.equals(periodId.periodUid) && this.adGroupIndex == periodId.adGroupIndex && this.adIndexInAdGroup == periodId.adIndexInAdGroup && this.windowSequenceNumber == periodId.windowSequenceNumber && this.nextAdGroupIndex == periodId.nextAdGroupIndex) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Only the low 32 bits of windowSequenceNumber feed the hash. Sequence numbers 1 and
        // 2^32+1 therefore collide, although equals tells them apart.
        return ((((((((this.periodUid.hashCode() + 527) * 31) + this.adGroupIndex) * 31) + this.adIndexInAdGroup) * 31) + ((int) this.windowSequenceNumber)) * 31) + this.nextAdGroupIndex;
    }
}
