// Stand-in for AutoSize (me.jessyan:autosize, not served): the settings, and the activity callbacks
// that adapt each new activity (started by InitProvider, as the library's own provider does).
// Not part of the app.
package me.jessyan.autosize;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import me.jessyan.autosize.internal.CancelAdapt;
import me.jessyan.autosize.internal.CustomAdapt;

/**
 * Adapts an activity only when it is created, with design-size defaults of 360 by 640 dp; the
 * library also adapts again when an activity starts and reads the design size from the manifest's
 * meta-data.
 */
public final class AutoSizeConfig {
    private static final AutoSizeConfig INSTANCE = new AutoSizeConfig();

    private boolean excludeFontScale;
    private onAdaptListener listener;
    private int screenWidth;
    private int screenHeight;
    private int designWidthInDp = 360;
    private int designHeightInDp = 640;

    public static AutoSizeConfig getInstance() {
        return INSTANCE;
    }

    void init(Application application) {
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle state) {
                if (activity instanceof CancelAdapt) return;
                if (listener != null) listener.onAdaptBefore(activity, activity);
                if (activity instanceof CustomAdapt) {
                    CustomAdapt custom = (CustomAdapt) activity;
                    AutoSize.autoConvertDensity(activity, custom.getSizeInDp(), custom.isBaseOnWidth());
                } else {
                    AutoSize.autoConvertDensityOfGlobal(activity);
                }
                if (listener != null) listener.onAdaptAfter(activity, activity);
            }

            @Override public void onActivityStarted(Activity activity) { }
            @Override public void onActivityResumed(Activity activity) { }
            @Override public void onActivityPaused(Activity activity) { }
            @Override public void onActivityStopped(Activity activity) { }
            @Override public void onActivitySaveInstanceState(Activity activity, Bundle state) { }
            @Override public void onActivityDestroyed(Activity activity) { }
        });
    }

    public AutoSizeConfig setExcludeFontScale(boolean exclude) {
        excludeFontScale = exclude;
        return this;
    }

    public boolean isExcludeFontScale() {
        return excludeFontScale;
    }

    public AutoSizeConfig setOnAdaptListener(onAdaptListener onAdaptListener) {
        listener = onAdaptListener;
        return this;
    }

    public AutoSizeConfig setScreenWidth(int width) {
        screenWidth = width;
        return this;
    }

    public int getScreenWidth() {
        return screenWidth;
    }

    public AutoSizeConfig setScreenHeight(int height) {
        screenHeight = height;
        return this;
    }

    public int getScreenHeight() {
        return screenHeight;
    }

    public AutoSizeConfig setDesignWidthInDp(int width) {
        designWidthInDp = width;
        return this;
    }

    public int getDesignWidthInDp() {
        return designWidthInDp;
    }

    public AutoSizeConfig setDesignHeightInDp(int height) {
        designHeightInDp = height;
        return this;
    }

    public int getDesignHeightInDp() {
        return designHeightInDp;
    }
}
