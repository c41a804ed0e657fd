// Stand-in for AutoSize (me.jessyan:autosize, not served): sets the density of an activity and of the
// application so that the design width (or height) in dp fills the screen. Not part of the app.
package me.jessyan.autosize;

import android.app.Activity;
import android.util.DisplayMetrics;

public final class AutoSize {
    private AutoSize() {
    }

    public static void autoConvertDensityOfGlobal(Activity activity) {
        AutoSizeConfig config = AutoSizeConfig.getInstance();
        autoConvertDensity(activity, config.getDesignWidthInDp(), true);
    }

    public static void autoConvertDensity(Activity activity, float sizeInDp, boolean isBaseOnWidth) {
        AutoSizeConfig config = AutoSizeConfig.getInstance();
        DisplayMetrics system = activity.getApplication().getResources().getDisplayMetrics();
        int width = config.getScreenWidth() > 0 ? config.getScreenWidth() : system.widthPixels;
        int height = config.getScreenHeight() > 0 ? config.getScreenHeight() : system.heightPixels;
        float density = (isBaseOnWidth ? width : height) / sizeInDp;
        float fontScale = config.isExcludeFontScale() ? 1f : system.scaledDensity / system.density;
        apply(activity.getResources().getDisplayMetrics(), density, fontScale);
        apply(system, density, fontScale);
    }

    private static void apply(DisplayMetrics metrics, float density, float fontScale) {
        metrics.density = density;
        metrics.densityDpi = (int) (density * DisplayMetrics.DENSITY_DEFAULT);
        metrics.scaledDensity = density * fontScale;
    }
}
