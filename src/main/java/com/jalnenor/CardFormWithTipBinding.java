/*
 * Binds a layout of a BKTextView, a TextView, three EditText inputs, a RecyclerView and a tip
 * TextView into final fields, so callers skip repeated view lookups. bind checks each required
 * child id under the root in a fixed order and fails fast on the first absent one with a
 * NullPointerException naming it. After all lookups succeed, it requires the root to be a
 * LinearLayout and only then builds the binding through the constructor. getRoot returns the exact
 * view passed to bind.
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

public final class CardFormWithTipBinding implements ViewBinding {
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

    public CardFormWithTipBinding(View rootView, @NonNull BKTextView clearButton, @NonNull TextView confirmButton,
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
    public static CardFormWithTipBinding bind(@NonNull View rootView) {
        // Holds the id of the most recent lookup, which the code after the block turns into the
        // error message.
        int id;
        // A break from any null check leaves this block for the throw; normal completion always
        // returns.
        missingId: {
            id = R.id.btn_clear;
            // The search covers descendants of rootView only, and a view of the wrong type under
            // this id makes the cast throw ClassCastException instead of breaking.
            BKTextView clearButton = (BKTextView) ViewBindings.findChildViewById(rootView, id);
            if (clearButton == null) {
                break missingId;
            }

            id = R.id.btn_confirm;
            // Order matters for the error: with btn_confirm and ed_phone both absent, the break
            // here reports btn_confirm and ed_phone is never checked.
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
            // From here to txt_phone the found views are kept only as locals; each lookup exists
            // so that a layout without that view is rejected.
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
            // txt_tip is checked last, so it is reported only when every earlier view exists.
            TextView tipText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tipText == null) {
                break missingId;
            }

            // the root view must be a LinearLayout
            LinearLayout root = (LinearLayout) rootView;
            // Runs only when all ids resolved and the root cast above did not throw
            // ClassCastException.
            return new CardFormWithTipBinding(rootView, clearButton, confirmButton, cardNameEdit, cardNumEdit, phoneEdit,
                    list, tipText);
        }
        // Uses the id left by the failing step; getResourceName throws Resources.NotFoundException
        // for an id these resources do not define.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
