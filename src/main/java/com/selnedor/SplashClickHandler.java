/*
 * Click listener on the splash screen that opens one of two popups on SplashActivity, picked by
 * the int given at construction: 0 shows the Doh dialog, and any other value shows the line
 * dialog.
 */
package com.selnedor;

import android.view.View;

import kotlin.reflect.KProperty;
import com.solrenix.film.main.ui.SplashActivity;

public final class SplashClickHandler implements View.OnClickListener {
    public final int switchingField;
    public final SplashActivity activity;

    public SplashClickHandler(SplashActivity splashActivity, int i) {
        this.switchingField = i;
        this.activity = splashActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.switchingField) {
            case 0:
                KProperty[] kPropertyArr = SplashActivity.delegatedProperties;
                this.activity.getDohDialog().showPopup();
                break;
            default:
                KProperty[] kPropertyArr2 = SplashActivity.delegatedProperties;
                this.activity.getLineDialog().showPopup();
                break;
        }
    }
}
