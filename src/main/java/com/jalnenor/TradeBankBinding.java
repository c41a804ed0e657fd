/*
 * Gives typed access to the bank-card form's six views under a LinearLayout root. bind() is the
 * single factory and resolves each view by ID in field order. It either returns a binding holding
 * all six or throws naming the first one it could not find, so every field on a returned binding
 * is non-null.
 */
package com.jalnenor;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.solrenix.film.sb.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Views of fragment_trade_bank: bank name, card holder and card number inputs, the edit warning,
 * submit and back.
 */
public final class TradeBankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bankNameView;

  @NonNull
  public final TextView cardNameView;

  @NonNull
  public final TextView cardNumberView;

  @NonNull
  public final TextView editWarningView;

  @NonNull
  public final TextView submitButton;

  @NonNull
  public final TextView backButton;

  private TradeBankBinding(@NonNull LinearLayout rootView, @NonNull TextView bankNameView,
      @NonNull TextView cardNameView, @NonNull TextView cardNumberView,
      @NonNull TextView editWarningView, @NonNull TextView submitButton, @NonNull TextView backButton) {
    this.rootView = rootView;
    this.bankNameView = bankNameView;
    this.cardNameView = cardNameView;
    this.cardNumberView = cardNumberView;
    this.editWarningView = editWarningView;
    this.submitButton = submitButton;
    this.backButton = backButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TradeBankBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block acts as a shared failure exit: each null check jumps past the return and
    // leaves id on the ID just tried. For example, if card_number_view is missing, bank_name_view
    // and card_name_view resolve, id equals R.id.card_number_view, and the message names that
    // view.
    missingId: {
      id = R.id.bank_name_view;
      TextView bankNameView = ViewBindings.findChildViewById(rootView, id);
      if (bankNameView == null) {
        break missingId;
      }

      id = R.id.card_name_view;
      TextView cardNameView = ViewBindings.findChildViewById(rootView, id);
      if (cardNameView == null) {
        break missingId;
      }

      id = R.id.card_number_view;
      TextView cardNumberView = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberView == null) {
        break missingId;
      }

      id = R.id.edit_warning_view;
      TextView editWarningView = ViewBindings.findChildViewById(rootView, id);
      if (editWarningView == null) {
        break missingId;
      }

      id = R.id.submit_button;
      TextView submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.back_button;
      TextView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The cast requires the passed root to be a
      // LinearLayout.
      return new TradeBankBinding((LinearLayout) rootView, bankNameView, cardNameView, cardNumberView,
          editWarningView, submitButton, backButton);
    }
    // getResourceName gives the package:type/name form of the failing ID for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
