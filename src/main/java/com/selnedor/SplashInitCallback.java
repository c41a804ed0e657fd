/*
 * Handles three callbacks of splash start-up, chosen by the int given at construction: a countdown
 * tick that updates the status text, a successful InitData fetch, and a failure. Both the success
 * and failure paths end in SplashActivity.applyInitData, so start-up continues either way.
 */
package com.selnedor;

import android.util.Log;

import com.c.data.InitData;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import com.support.JsonHelper;
import kotlin.reflect.KProperty;
import com.solrenix.film.main.ui.SplashActivity;
import com.app.storage.AppConfig;
import com.app.storage.AppUtils;
import kotlin.Unit;

public final class SplashInitCallback implements Function1 {
    public final int switchingField;
    public final SplashActivity activity;

    public SplashInitCallback(SplashActivity splashActivity, int i) {
        this.switchingField = i;
        this.activity = splashActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Object obj2 = Unit.INSTANCE;
        SplashActivity splashActivity = this.activity;
        switch (this.switchingField) {
            case 0:
                long longValue = ((Long) obj).longValue();
                KProperty[] kPropertyArr = SplashActivity.delegatedProperties;
                // The received Long is placed in front of the fixed label, so a tick of 3 shows
                // "3" followed by that label.
                splashActivity.getStatusView().setText(longValue + "\u79d2 点击跳过");
                break;
            case 1:
                InitData initData = (InitData) obj;
                KProperty[] kPropertyArr2 = SplashActivity.delegatedProperties;
                Intrinsics.checkNotNullParameter(initData, "it");
                AppConfig appConfig = AppConfig.INSTANCE;
                // Persist the received init data as JSON.
                String json = JsonHelper.adapter(InitData.class).toJson(initData);
                KProperty kProperty = AppConfig.delegatedProperties[0];
                // The JSON is stored before applyInitData runs, so the data is saved even if
                // applying it throws.
                AppConfig.initDataJsonDelegate.setValue(appConfig, kProperty, json);
                SplashActivity.applyInitData(initData);
                break;
            default:
                Throwable th = (Throwable) obj;
                KProperty[] kPropertyArr3 = SplashActivity.delegatedProperties;
                Intrinsics.checkNotNullParameter(th, "it");
                // On failure, whatever AppConfig.getInitData returns is applied instead, and the
                // throwable is logged afterwards.
                InitData initData2 = AppConfig.INSTANCE.getInitData();
                AppUtils.logError("ttt fail");
                SplashActivity.applyInitData(initData2);
                Log.e("TTTT", "", th);
                break;
        }
        return obj2;
    }
}
