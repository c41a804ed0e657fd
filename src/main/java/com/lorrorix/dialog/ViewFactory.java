/*
 * Supplies values for a ViewOwner on demand. Index 0 binds the owner's view to a DohListBinding.
 * Any other index builds an ItemAdapter for Doh items that uses the item_domain_doh layout.
 */
package com.lorrorix.dialog;

import android.view.View;

import com.listener.AdapterConfig;
import com.ui.binding.DohListBinding;
import com.c.data.Doh;
import com.hkanD1777250902.t160154.R;
import com.adapter.ItemAdapter;
import com.video.selection.ItemSelectionHandler;

public final class ViewFactory implements kotlin.jvm.functions.Function0 {

    public final int index;
    public final ViewOwner owner;

    public ViewFactory(ViewOwner receiver, int index) {
        this.index = index;
        this.owner = receiver;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0: {
                View view = owner.view;
                return DohListBinding.bind(view);
            }
            default: {
                Class<Doh> itemClass = Doh.class;
                // Each item is bound by an ItemBinder with binding id 4, and its clicks go to an
                // ItemSelectionHandler with selector 2 on the same owner. Every call creates a new
                // adapter.
                return new ItemAdapter(
                        new AdapterConfig(
                                itemClass,
                                R.layout.item_domain_doh,
                                new ItemBinder(
                                        new ItemSelectionHandler(owner, 2),
                                        4
                                )
                        )
                );
            }
        }
    }
}
