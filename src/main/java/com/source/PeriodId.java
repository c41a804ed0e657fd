package com.source;

/**
 * Names a period of a media source: the period's uid, the sequence number of its window, and for
 * an ad the group and index in that group (-1 for content, whose next ad group is kept instead).
 */
public final class PeriodId {
    public final Object periodUid;
    public final long sequenceNumber;
    public final int groupIndex;
    public final int indexInGroup;
    public final int nextGroupIndex;

    public PeriodId(Object periodUid, long sequenceNumber) {
        this(periodUid, sequenceNumber, -1);
    }

    /** A content period followed by ad group nextGroupIndex (-1 for none). */
    public PeriodId(Object periodUid, long sequenceNumber, int nextGroupIndex) {
        this(periodUid, -1, -1, sequenceNumber, nextGroupIndex);
    }

    public PeriodId(Object periodUid, int groupIndex, int indexInGroup, long sequenceNumber, int nextGroupIndex) {
        this.periodUid = periodUid;
        this.groupIndex = groupIndex;
        this.indexInGroup = indexInGroup;
        this.sequenceNumber = sequenceNumber;
        this.nextGroupIndex = nextGroupIndex;
    }

    public boolean isAd() {
        return groupIndex != -1;
    }
}
