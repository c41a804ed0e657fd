/*
 * Wraps the voucher dialog's pager and page indicator under a FrameLayout root, and bind() is the
 * only factory.
 */
package com.jalnenor;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.solrenix.film.sb.R;

/**
 * Views of dialog_trade_voucher: the voucher pager and its page indicator.
 */
public final class TradeVoucherBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final TextView pageIndicator;

  private TradeVoucherBinding(@NonNull FrameLayout rootView, @NonNull ViewPager2 viewPager,
      @NonNull TextView pageIndicator) {
    this.rootView = rootView;
    this.viewPager = viewPager;
    this.pageIndicator = pageIndicator;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TradeVoucherBinding bind(@NonNull View rootView) {
    // Both views come straight from findViewById, so the fields hold whatever it returns. The root
    // must be a FrameLayout, or the cast throws ClassCastException.
    return new TradeVoucherBinding((FrameLayout) rootView, rootView.findViewById(R.id.view_pager),
        rootView.findViewById(R.id.page_indicator));
  }
}
