/*
 * Handles a tap in an area-code list. The tapped position indexes the screen's adapter, the item's
 * string form becomes the stored code, and the position and code are written to the error log.
 * Kind 0 expects a BindPhoneActivity and uses its zone adapter, while any other kind expects a
 * PhoneAreaPicker, whose ArrayAdapter is read through getValue().
 */
package com.lanlarix;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.solrenix.film.user.ui.BindPhoneActivity;
import com.app.storage.AppUtils;

/**
 * Stores the picked area code and logs it; {@code kind} selects the screen.
 */
public final class ItemClickListener implements AdapterView.OnItemClickListener {
    public final int kind;
    public final Object target;

    public ItemClickListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        Object obj = this.target;
        switch (this.kind) {
            case 0: {
                // Reads the static field so the class is initialized.
                int initMarker = BindPhoneActivity.mode;
                BindPhoneActivity bindPhoneActivity = (BindPhoneActivity) obj;
                Object item = bindPhoneActivity.getZoneAdapter().getItem(i);
                // String.valueOf turns a null item into the text "null" instead of throwing.
                bindPhoneActivity.setZoneCode(String.valueOf(item));
                AppUtils.logError("po " + i + " | " + bindPhoneActivity.getZoneCode());
                return;
            }
            default: {
                PhoneAreaPicker picker = (PhoneAreaPicker) obj;
                String valueOf = String.valueOf(((ArrayAdapter) picker.getAreaCodeAdapter().getValue()).getItem(i));
                picker.setAreaCode(valueOf);
                AppUtils.logError("po " + i + " | " + valueOf);
                return;
            }
        }
    }
}
