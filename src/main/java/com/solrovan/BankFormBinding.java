/*
 * Holds three EditText views of a form (name, number and phone inputs) found under a given root.
 * bind looks up ed_cardName, ed_cardNum and ed_phone in that order and builds the binding only if
 * all three exist. The constructor is public, so callers can also build one directly from views
 * they already hold.
 */
package com.solrovan;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;

import com.solrenix.film.sb.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for the name, number and phone inputs of an account form (ed_cardName, ed_cardNum,
 * ed_phone).
 */
public final class BankFormBinding implements ViewBinding {
    @NonNull
    public final EditText cardNameEdit;

    @NonNull
    public final EditText cardNumEdit;

    @NonNull
    public final EditText phoneEdit;

    /**
     * Kept as a plain View: neither bind nor the constructor casts the root to a narrower type.
     */
    private final View rootView;

    @Override public View getRoot() { return rootView; }

    public BankFormBinding(View rootView, @NonNull EditText cardNameEdit, @NonNull EditText cardNumEdit,
            @NonNull EditText phoneEdit) {
        this.rootView = rootView;
        this.cardNameEdit = cardNameEdit;
        this.cardNumEdit = cardNumEdit;
        this.phoneEdit = phoneEdit;
    }

    @NonNull
    public static BankFormBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup leaves id set to that view's id and breaks out. If ed_cardNum is
        // missing, ed_phone is not searched and the exception names ed_cardNum.
        missingId: {
            id = R.id.ed_cardName;
            EditText cardNameEdit = ViewBindings.findChildViewById(rootView, id);
            if (cardNameEdit == null) {
                break missingId;
            }

            id = R.id.ed_cardNum;
            EditText cardNumEdit = ViewBindings.findChildViewById(rootView, id);
            if (cardNumEdit == null) {
                break missingId;
            }

            id = R.id.ed_phone;
            EditText phoneEdit = ViewBindings.findChildViewById(rootView, id);
            if (phoneEdit == null) {
                break missingId;
            }

            return new BankFormBinding(rootView, cardNameEdit, cardNumEdit, phoneEdit);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
