/*
 * Records one queued change between two holders: oldHolder is replaced by newHolder, and
 * fromX/fromY and toX/toY are left/top positions before and after layout, as
 * DefaultItemAnimator.kMR fills them in. endChangeAnimation nulls a holder field once that side
 * ends.
 */
package com.ui;

import androidx.recyclerview.widget.RecyclerView;

public final class ChangeInfo {
    public int fromX;
    public int fromY;
    public RecyclerView.ViewHolder newHolder;
    public RecyclerView.ViewHolder oldHolder;
    public int toX;
    public int toY;

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ChangeInfo{oldHolder=");
        sb.append(this.oldHolder);
        sb.append(", newHolder=");
        sb.append(this.newHolder);
        sb.append(", fromX=");
        sb.append(this.fromX);
        sb.append(", fromY=");
        sb.append(this.fromY);
        sb.append(", toX=");
        sb.append(this.toX);
        sb.append(", toY=");
        return com.text.StringConcat.appendStringAndChar(sb, this.toY, '}');
    }
}
