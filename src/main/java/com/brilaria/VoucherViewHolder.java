/*
 * Holds a voucher row view and its img_voucher image. The image view is looked up once when the
 * holder is created, so binding does not search for it again.
 */
package com.brilaria;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.solrenix.film.sb.R;

public final class VoucherViewHolder extends RecyclerView.ViewHolder {
    public final ImageView voucherImage;

    public VoucherViewHolder(View itemView) {
        super(itemView);
        View view = itemView.findViewById(R.id.img_voucher);
        // A layout without img_voucher makes findViewById return null, and this check then throws.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
        this.voucherImage = (ImageView) view;
    }
}
