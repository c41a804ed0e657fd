/*
 * Gives callers ready references to the views of one inflated layout: a BKTextView, a TextView,
 * three EditText fields, a RecyclerView and a tip TextView. The static bind method looks up each
 * required child id under the given root in a fixed order. It stops at the first id it cannot find
 * and throws a NullPointerException that names that id. Only when every id is found and the root
 * is a LinearLayout does bind call the constructor, which just stores the references; getRoot
 * returns the root that was passed to bind.
 */
package com.jalnenor;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.b.bk.BKTextView;
import com.solrenix.film.sb.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CardFormBinding implements ViewBinding {
    @NonNull
    public final BKTextView clearButton;

    @NonNull
    public final TextView confirmButton;

    @NonNull
    public final EditText cardNameEdit;

    @NonNull
    public final EditText cardNumEdit;

    @NonNull
    public final EditText phoneEdit;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final TextView tipText;

    private final View rootView;

    @Override public View getRoot() { return rootView; }

    public CardFormBinding(View rootView, @NonNull BKTextView clearButton, @NonNull TextView confirmButton,
            @NonNull EditText cardNameEdit, @NonNull EditText cardNumEdit, @NonNull EditText phoneEdit,
            @NonNull RecyclerView list, @NonNull TextView tipText) {
        this.rootView = rootView;
        this.clearButton = clearButton;
        this.confirmButton = confirmButton;
        this.cardNameEdit = cardNameEdit;
        this.cardNumEdit = cardNumEdit;
        this.phoneEdit = phoneEdit;
        this.list = list;
        this.tipText = tipText;
    }

    @NonNull
    public static CardFormBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that after a break it still holds the id of the
        // lookup that failed.
        int id;
        // Each failed lookup breaks to the throw after this block; the block itself can only end
        // by returning a binding.
        missingId: {
            id = R.id.btn_clear;
            // findChildViewById searches the views under rootView, and the cast throws
            // ClassCastException if the view with this id is not a BKTextView.
            BKTextView clearButton = (BKTextView) ViewBindings.findChildViewById(rootView, id);
            if (clearButton == null) {
                break missingId;
            }

            // Example: if btn_clear is found but btn_confirm is not, id keeps btn_confirm's value,
            // the later lookups are skipped, and the message names btn_confirm even if other views
            // are also missing.
            id = R.id.btn_confirm;
            TextView confirmButton = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (confirmButton == null) {
                break missingId;
            }

            id = R.id.ed_cardName;
            EditText cardNameEdit = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (cardNameEdit == null) {
                break missingId;
            }

            id = R.id.ed_cardNum;
            EditText cardNumEdit = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (cardNumEdit == null) {
                break missingId;
            }

            id = R.id.ed_phone;
            EditText phoneEdit = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (phoneEdit == null) {
                break missingId;
            }

            id = R.id.list;
            RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
                break missingId;
            }

            id = R.id.lyt_cardName;
            // The wrapper and label views from here to txt_phone get no field in the binding; they
            // are looked up only so that a layout lacking any of them fails bind.
            LinearLayout lytCardName = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (lytCardName == null) {
                break missingId;
            }

            id = R.id.lyt_cardNum;
            LinearLayout lytCardNum = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (lytCardNum == null) {
                break missingId;
            }

            id = R.id.lyt_phone;
            LinearLayout lytPhone = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (lytPhone == null) {
                break missingId;
            }

            id = R.id.txt_cardName;
            TextView txtCardName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtCardName == null) {
                break missingId;
            }

            id = R.id.txt_cardNum;
            TextView txtCardNum = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtCardNum == null) {
                break missingId;
            }

            id = R.id.txt_help;
            TextView txtHelp = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtHelp == null) {
                break missingId;
            }

            id = R.id.txt_phone;
            TextView txtPhone = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtPhone == null) {
                break missingId;
            }

            id = R.id.txt_tip;
            TextView tipText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tipText == null) {
                break missingId;
            }

            // the root view must be a LinearLayout
            LinearLayout root = (LinearLayout) rootView;
            // Reached only after every lookup succeeds; the cast just above throws
            // ClassCastException for a non-LinearLayout root before this runs.
            return new CardFormBinding(rootView, clearButton, confirmButton, cardNameEdit, cardNumEdit, phoneEdit, list,
                    tipText);
        }
        // getResourceName turns the failing id into its full resource name for the message, and
        // throws Resources.NotFoundException if these resources do not know the id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
