package com.display;

import android.content.Context;

/** Screen-size checks for layout choices. */
public final class LayoutUtil {
    private LayoutUtil() {
    }

    /** A wide screen (tablet) is one whose smallest width is at least 600dp. */
    public static boolean isWideScreen(Context context) {
        return context.getResources().getConfiguration().smallestScreenWidthDp >= 600;
    }
}
