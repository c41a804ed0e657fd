/*
 * Mutable holder of one item's index, offset, scale, kMR preview and zoom flag.
 */
package com.app.pager;

public final class PreviewItemState {
    public int index;
    public float offset;
    public float scale;
    public com.wgw.photo.preview.kMR preview;
    public boolean isZoomed;
}
