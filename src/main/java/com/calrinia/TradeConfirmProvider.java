/*
 * Builds one of two objects per call for TradeConfirmActivity. Kind 0 gives a SecurityCodeDialog
 * wired to the activity's CodeSubmitter, and any other kind gives a state holder from
 * StateController. Each invoke creates a new instance, so a caller that needs one dialog must keep
 * the first result.
 */
package com.calrinia;

import com.brilaria.SecurityCodeDialog;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;
import com.solrenix.film.sb.ui.TradeConfirmActivity;
import com.solvefen.StateController;

public final class TradeConfirmProvider implements Function0 {
    // 0 builds the security code dialog, any other value the state holder
    public final int classId;
    public final TradeConfirmActivity activity;

    public TradeConfirmProvider(TradeConfirmActivity tradeConfirmActivity, int i) {
        this.classId = i;
        this.activity = tradeConfirmActivity;
    }

    @Override
    public final Object invoke() {
        TradeConfirmActivity tradeConfirmActivity = this.activity;
        switch (this.classId) {
            case 0:
                KProperty[] kPropertyArr = TradeConfirmActivity.PROPERTIES;
                return new SecurityCodeDialog(tradeConfirmActivity, new TradeConfirmActivity.CodeSubmitter(tradeConfirmActivity));
            default:
                KProperty[] kPropertyArr2 = TradeConfirmActivity.PROPERTIES;
                return new StateController().createActivityStateHolder(tradeConfirmActivity);
        }
    }
}
