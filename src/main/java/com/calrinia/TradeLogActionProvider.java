/*
 * Supplies TradeLogActivity with actions and objects, chosen by classId. Kind 0 opens the security
 * phone route and kind 1 calls loadData(false). Kind 2 builds a confirm dialog, kind 3 a security
 * code dialog, and any other kind a state holder. The numbering differs from
 * PlayLogActionProvider, where the state holder is kind 0 and the route is kind 1, so kind values
 * cannot be copied between the two.
 */
package com.calrinia;

import android.net.Uri;
import android.os.Bundle;

import kotlin.Unit;
import com.brilaria.ConfirmDialog;
import com.brilaria.SecurityCodeDialog;
import com.format.StringFormatter;
import kotlin.jvm.functions.Function0;
import com.router.Router;
import com.solrenix.film.sb.ui.TradeLogActivity;
import com.solvefen.StateController;

public final class TradeLogActionProvider implements Function0 {
    // selects which action invoke performs
    public final int classId;
    public final TradeLogActivity activity;

    public TradeLogActionProvider(TradeLogActivity tradeLogActivity, int i) {
        this.classId = i;
        this.activity = tradeLogActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        TradeLogActivity tradeLogActivity = this.activity;
        switch (this.classId) {
            case 0:
                int i = TradeLogActivity.DEFAULT_TYPE;
                Bundle bundle = new Bundle();
                Uri parse = Uri.parse("sb/security_phone");
                Router.open(tradeLogActivity, parse, bundle, null, StringFormatter.buildExtras(parse, "parse(...)"));
                return unit;
            case 1:
                int i2 = TradeLogActivity.DEFAULT_TYPE;
                tradeLogActivity.loadData(false);
                return unit;
            case 2:
                int i3 = TradeLogActivity.DEFAULT_TYPE;
                // Confirming runs a new kind 0 provider, which opens the security phone route.
                // This pairing must be updated together with case 0 if kinds are renumbered.
                return new ConfirmDialog(tradeLogActivity, "为保障您的资产安全，请先设置安全码后操作", new TradeLogActionProvider(tradeLogActivity, 0));
            case 3:
                int i4 = TradeLogActivity.DEFAULT_TYPE;
                return new SecurityCodeDialog(tradeLogActivity, new TradeLogActivity.CodeSubmitter(tradeLogActivity));
            default:
                int i5 = TradeLogActivity.DEFAULT_TYPE;
                return new StateController().createActivityStateHolder(tradeLogActivity);
        }
    }
}
