package com.brilaria;

import com.WGg.htN;
import com.b.rv.itemtype.ItemHolder;
import com.solrenix.film.sb.data.TradeAccount;

/**
 * Adapts a two-argument callback to PaymentWayDialog's item click handling for the given dialog
 * instance.
 */
public final class TradeAccountSelectAction extends com.dQx.SM7 implements com.Yb8.Ucu {

    public TradeAccountSelectAction(Object dialog) {
        super(2, dialog, PaymentWayDialog.class, "onClick", "onClick(Lcom/b/rv/itemtype/ItemHolder;Lcom/solrenix/film/sb/data/TradeAccount;)V", 0);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        this.invoke((ItemHolder) p1, (TradeAccount) p2);
        return htN.kMR;
    }

    public final void invoke(ItemHolder p0, TradeAccount p1) {
        com.dQx.JZD.Wv7(p0, "p0");
        com.dQx.JZD.Wv7(p1, "p1");
        // Hands the chosen account to the dialog's listener before the dialog is dismissed.
        PaymentWayDialog receiver = (PaymentWayDialog) this.receiver;
        receiver.listener.invoke((Object) p1);
        receiver.dismiss();
    }
}
