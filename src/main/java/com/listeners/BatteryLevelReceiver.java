/*
 * Mirrors the battery charge onto an ImageView's drawable each time a battery broadcast arrives,
 * setting the drawable level from the level and scale extras of the intent. The stored classId
 * selects a switch branch, but all three branches run the same code, so any id behaves alike. When
 * the intent carries no extras, the drawable is left untouched.
 */
package com.listeners;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;
import android.widget.ImageView;

public final class BatteryLevelReceiver extends BroadcastReceiver {
    /**
     * Set once by the constructor; ids 0, 1 and every other value reach identical code.
     */
    public final int classId;
    public final ImageView imageView;

    public BatteryLevelReceiver(ImageView imageView, int i) {
        super();
        this.classId = i;
        this.imageView = imageView;
    }

    // the drawable level is the battery charge in percent
    @Override
    public final void onReceive(Context context, Intent intent) {
        switch (this.classId) {
            case 0: {
                BaseBundle extras = intent.getExtras();
                if (extras != null) {
                    // Multiplying before dividing keeps integer precision: level 45 with scale 100
                    // gives 4500 / 100 = 45, whereas 45 / 100 * 100 would give 0. A scale of 0,
                    // which getInt returns for a missing key, makes this division throw
                    // ArithmeticException.
                    this.imageView.getDrawable().setLevel((extras.getInt("level") * 100) / extras.getInt("scale"));
                }
                return;
            }
            case 1: {
                BaseBundle extras2 = intent.getExtras();
                if (extras2 != null) {
                    this.imageView.getDrawable().setLevel((extras2.getInt("level") * 100) / extras2.getInt("scale"));
                }
                return;
            }
            default: {
                BaseBundle extras3 = intent.getExtras();
                if (extras3 != null) {
                    this.imageView.getDrawable().setLevel((extras3.getInt("level") * 100) / extras3.getInt("scale"));
                }
                return;
            }
        }
    }
}
