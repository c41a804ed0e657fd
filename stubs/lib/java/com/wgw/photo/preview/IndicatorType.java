// Stand-in for PhotoPreview (com.wgw.photo.preview, not served): the indicator kinds. Not part of
// the app.
package com.wgw.photo.preview;

public final class IndicatorType {
    public static final int DOT = 0;
    public static final int TEXT = 1;

    private IndicatorType() {
    }
}
