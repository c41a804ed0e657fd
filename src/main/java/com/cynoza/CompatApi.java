/*
 * Static wrappers around single platform calls for text precomputation parameters, bottom app bar
 * shadows, window cutout layout and media session caller info.
 */
package com.cynoza;

import android.media.session.MediaSessionManager;
import android.text.PrecomputedText;
import android.text.TextPaint;
import android.view.WindowManager;

import com.google.android.material.bottomappbar.BottomAppBar;

public abstract class CompatApi {
    public static PrecomputedText.Params.Builder newParamsBuilder(TextPaint textPaint) {
        return new PrecomputedText.Params.Builder(textPaint);
    }

    public static void clearSpotShadowColor(BottomAppBar bottomAppBar) {
        // A color int of 0 is fully transparent, so the spot shadow gets no tint.
        bottomAppBar.setOutlineSpotShadowColor(0);
    }

    public static void clearAmbientShadowColor(BottomAppBar bottomAppBar) {
        bottomAppBar.setOutlineAmbientShadowColor(0);
    }

    public static void disableCutoutMode(WindowManager.LayoutParams layoutParams) {
        layoutParams.layoutInDisplayCutoutMode = 0;
    }

    public static void buildParams(PrecomputedText.Params.Builder builder) {
        builder.build();
    }

    public static void createRemoteUserInfo(int i, int i2, String str) {
        // Reorders the arguments into the constructor's package name, pid, uid order.
        new MediaSessionManager.RemoteUserInfo(str, i, i2);
    }
}
