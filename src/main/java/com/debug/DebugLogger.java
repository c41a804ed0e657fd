package com.debug;

import android.content.res.Resources;
import android.util.TypedValue;
import android.widget.TextView;

import com.common.AppVersionUtils;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

/**
 * Small shared helpers (string joins, dp conversion, formatted text, debug log) that many classes
 * call in one line.
 */
public final class DebugLogger {

    private DebugLogger() {
    }

    public static String concatUrl(String prefix, String value) {
        return prefix + value;
    }

    public static String join(String first, String second) {
        return first + second;
    }

    public static String join(String first, String separator, String second) {
        return first + separator + second;
    }

    /** prefix, the number, suffix: format(3, "Element at index ", " is null.") is "Element at index 3 is null.". */
    public static String format(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static void log(String message, boolean value) {
        AppVersionUtils.log(message + value);
    }

    /** [dp] in pixels of [resources]; [label] names the resources in the null check. */
    public static float dpToPx(Resources checked, String label, int dp, Resources resources) {
        Intrinsics.checkNotNullExpressionValue(checked, label);
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.getDisplayMetrics());
    }

    public static float dpToPxChecked(Resources checked, String label, int dp, Resources resources) {
        return dpToPx(checked, label, dp, resources);
    }

    /** Shows [format] filled with the first [count] of [args] in [textView]. */
    public static void setFormattedText(Object[] args, int count, String format, TextView textView) {
        textView.setText(String.format(format, Arrays.copyOf(args, count)));
    }
}
