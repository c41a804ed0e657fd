/*
 * Fades banner pages by distance from the center: a page is fully opaque at position 0, fades
 * linearly to minAlpha at -1 and 1, and stays at minAlpha beyond them.
 */
package com.renravo;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import com.youth.banner.transformer.BasePageTransformer;

public final class FadePageTransformer extends BasePageTransformer {

    public final float minAlpha = 0.5f;

    @Override
    public final void transformPage(View view, float position) {
        Intrinsics.checkNotNullParameter(view, "view");
        float alpha = this.minAlpha;
        if (position < -1.0f) {
            view.setAlpha(alpha);
        } else {
            if (!(position <= 1.0f)) {
                view.setAlpha(alpha);
                return;
            }
            if (position < 0.0f) {
                // For example, position -0.5 gives 0.5 * 0.5 + 0.5 = 0.75. The branch below
                // mirrors this for positive positions.
                view.setAlpha(((position + 1.0f) * (1.0f - alpha)) + alpha);
            } else {
                view.setAlpha(((1.0f - position) * (1.0f - alpha)) + alpha);
            }
        }
    }
}
