/*
 * Function reference to PaymentWayDialog.onClick. Given a row holder and its TradeAccount, it
 * passes the account to the dialog's listener and dismisses the dialog.
 */
package com.brilaria;

import com.b.rv.itemtype.ItemHolder;
import com.solrenix.film.sb.data.TradeAccount;
import kotlin.Unit;

public final class TradeAccountSelectAction extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function2 {

    public TradeAccountSelectAction(Object dialog) {
        super(2, dialog, PaymentWayDialog.class, "onClick", "onClick(Lcom/b/rv/itemtype/ItemHolder;Lcom/solrenix/film/sb/data/TradeAccount;)V", 0);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // Both casts throw ClassCastException on wrong argument types, and the call always returns
        // Unit.
        this.invoke((ItemHolder) p1, (TradeAccount) p2);
        return Unit.INSTANCE;
    }

    public final void invoke(ItemHolder p0, TradeAccount p1) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(p0, "p0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(p1, "p1");
        // receiver is the dialog given to the constructor, and anything but a PaymentWayDialog
        // throws here. The listener runs before dismiss, so it sees the dialog still open.
        PaymentWayDialog receiver = (PaymentWayDialog) this.receiver;
        receiver.listener.invoke((Object) p1);
        receiver.dismiss();
    }
}
