/*
 * Supplies settings dialogs on demand, chosen by kind. Kind 0 builds the DoH selector. Kind 1
 * shows a line-check failure toast and returns Unit, and any other kind builds the line selector.
 */
package com.selnedor;

import com.dialog.DohSelectorDialog;
import com.dialog.LineSelectorDialog;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;
import com.solrenix.film.main.ui.SettingActivity;
import com.text.TextBindingAdapter;
import kotlin.Unit;

public final class SettingProvider implements Function0 {

    public final int kind;
    public final SettingActivity activity;

    public SettingProvider(SettingActivity settingActivity, int i) {
        this.kind = i;
        this.activity = settingActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        SettingActivity settingActivity = this.activity;
        switch (this.kind) {
            case 0:
                KProperty[] kPropertyArr = SettingActivity.delegatedProperties;
                return new DohSelectorDialog(settingActivity, new SettingActivity.SettingDohSelector(settingActivity));
            case 1:
                KProperty[] kPropertyArr2 = SettingActivity.delegatedProperties;
                TextBindingAdapter.showText(settingActivity, "线路检测异常");
                return Unit.INSTANCE;
            default:
                KProperty[] kPropertyArr3 = SettingActivity.delegatedProperties;
                // Each call creates a new dialog. The line selector receives a new kind 1 provider
                // as its callback, so invoking that callback shows the failure toast.
                return new LineSelectorDialog(settingActivity, new SettingProvider(settingActivity, 1), new SettingActivity.SettingLineSelector(settingActivity));
        }
    }
}
