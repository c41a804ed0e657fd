/*
 * Dialog that lists TradeAccount payment ways and reports the one tapped. Each row uses
 * item_trade_way_select. A tap goes through ItemBinder to TradeAccountSelectAction, which hands
 * the account to listener and dismisses the dialog. The list is vertical, has no item animations
 * and uses spacing from SpaceItemDecoration. The adminButton gets a Hsu handler throttled to one
 * second.
 */
package com.brilaria;

import android.content.Context;
import android.content.res.Resources;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalnenor.AdminListBinding;
import com.BrileMex.Hsu;
import com.decoration.SpaceItemDecoration;
import com.bellavo.ClickUtils;
import com.ext.DimensionsKt;
import com.listener.AdapterConfig;
import com.adapter.ItemAdapter;
import com.pig.BaseDialog;
import com.solrenix.film.sb.R;
import com.solrenix.film.sb.data.TradeAccount;
import com.solrenix.film.sb.ui.TradeActivity;

public final class PaymentWayDialog extends BaseDialog {

    public final TradeActivity.OnWayHandler listener;

    public final ItemAdapter adapter;

    public PaymentWayDialog(final Context context, TradeActivity.OnWayHandler listener) {
        super(context, 6);
        this.listener = listener;
        // The binding is a local lazy value bound to rootView. It has to be read after
        // setContentView, not in the field initialisers.
        kotlin.Lazy binding$delegate = kotlin.LazyKt.lazy(() -> AdminListBinding.bind(rootView));
        Class<TradeAccount> itemClass = TradeAccount.class;
        int item_trade_way_select = R.layout.item_trade_way_select;
        TradeAccountSelectAction selectAction = new TradeAccountSelectAction(this);
        // 4 is the binding variable id that each row's data binding receives the TradeAccount
        // under.
        ItemBinder itemBinder = new ItemBinder(selectAction, 4);
        AdapterConfig adapterConfig = new AdapterConfig(itemClass, item_trade_way_select, itemBinder);
        adapter = new ItemAdapter(adapterConfig);
        setDimAmount(0.6F);
        setContentView(R.layout.dialog_way);

        // This is the first read of the lazy binding, and it comes after setContentView, so
        // rootView already exists.
        AdminListBinding binding = (AdminListBinding) binding$delegate.getValue();
        ClickUtils.setThrottledClick(binding.adminButton, 1000L, new Hsu(this, 29));
        RecyclerView listView = binding.listView;
        // With no item animator, adapter changes show at once without animation.
        listView.setItemAnimator(null);
        // Orientation 1 is LinearLayoutManager.VERTICAL, and the list is not reversed.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, 1, false);
        listView.setLayoutManager(linearLayoutManager);
        Resources resources = context.getResources();
        int space = (int) DimensionsKt.dpToPx(resources, 5);
        // The same pixel value is passed as both spacing arguments.
        SpaceItemDecoration spaceItemDecoration = new SpaceItemDecoration(space, space);
        listView.addItemDecoration(spaceItemDecoration);

        listView.setAdapter(adapter);
    }
}
