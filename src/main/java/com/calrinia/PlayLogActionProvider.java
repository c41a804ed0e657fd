/*
 * Supplies PlayLogActivity with either an object or an action, chosen by classId. Kind 0 builds
 * the page state holder, kind 3 builds a confirm dialog, and any kind from 4 up builds the
 * security code dialog. Kind 1 opens the security phone route and kind 2 calls loadData(false).
 * Actions return Unit, and the other kinds return a new object on every call.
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
import com.solrenix.film.sb.ui.PlayLogActivity;
import com.solvefen.StateController;

public final class PlayLogActionProvider implements Function0 {
    // selects which action invoke performs
    public final int classId;
    public final PlayLogActivity activity;

    public PlayLogActionProvider(PlayLogActivity playLogActivity, int i) {
        this.classId = i;
        this.activity = playLogActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        PlayLogActivity playLogActivity = this.activity;
        switch (this.classId) {
            case 0:
                int i = PlayLogActivity.emptyCode;
                return new StateController().createActivityStateHolder(playLogActivity);
            case 1:
                int i2 = PlayLogActivity.emptyCode;
                Bundle bundle = new Bundle();
                Uri parse = Uri.parse("sb/security_phone");
                Router.open(playLogActivity, parse, bundle, null, StringFormatter.buildExtras(parse, "parse(...)"));
                return unit;
            case 2:
                int i3 = PlayLogActivity.emptyCode;
                playLogActivity.loadData(false);
                return unit;
            case 3:
                int i4 = PlayLogActivity.emptyCode;
                // Confirming runs a new kind 1 provider, so confirming leads to the security phone
                // route. This pairing breaks if case 1 is renumbered.
                return new ConfirmDialog(playLogActivity, "为保障您的资产安全，请先设置安全码后操作", new PlayLogActionProvider(playLogActivity, 1));
            default:
                int i5 = PlayLogActivity.emptyCode;
                return new SecurityCodeDialog(playLogActivity, new PlayLogActivity.CodeSubmitter(playLogActivity));
        }
    }
}
