/*
 * Works out a memory multiplier at construction from the platform level and the device's RAM
 * class, and keeps the ActivityManager and a ClientHolder built from the display metrics alongside
 * it.
 */
package com.app.memory;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;

import com.holder.ClientHolder;

public final class MemorySizeCalculator {
    /**
     * Starts at 4 below Android O and at 1 from O onward.
     */
    public static final int defaultMultiplier = Build.VERSION.SDK_INT < Build.VERSION_CODES.O ? 4 : 1;

    public float multiplier = defaultMultiplier;
    public final Context context;
    public final ActivityManager activityManager;
    public final ClientHolder sizeCalculator;
    public MemorySizeCalculator(Context context) {
        this.context = context;
        activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        sizeCalculator = new ClientHolder(context.getResources().getDisplayMetrics(), 18);
        // isLowRamDevice is only asked on O and later, and a low-RAM device there drops the
        // multiplier to 0 whatever the default was.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && activityManager.isLowRamDevice()) {
            multiplier = 0f;
        }
    }
}
