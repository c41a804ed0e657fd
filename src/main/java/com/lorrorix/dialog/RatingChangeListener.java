/*
 * Shows a face image that matches the star rating in a comment dialog, and hides it when there are
 * no stars.
 */
package com.lorrorix.dialog;

import android.view.View;
import android.widget.RatingBar;

import com.ui.binding.CommentDialogBinding;

import java.util.List;

public final class RatingChangeListener implements RatingBar.OnRatingBarChangeListener {

    public final CommentDialogBinding ratingView;
    public final UpdateAgentHolder faces;

    public RatingChangeListener(CommentDialogBinding binding, UpdateAgentHolder faces) {
        this.ratingView = binding;
        this.faces = faces;
    }

    @Override
    public final void onRatingChanged(RatingBar ratingBar, float starf, boolean fromUser) {
        // Fractional ratings are truncated, so 2.5 stars counts as 2, and anything below 1 hides
        // the face.
        int star = (int) starf;
        ratingView.imgFace.setVisibility(star > 0 ? View.VISIBLE : View.GONE);
        if (star > 0) {
            List list = faces.faceResIds;
            // Stars map to faceResIds by position, so 1 star uses index 0. A rating past the end
            // of the list gives null, and resource 0 is set.
            Integer resId = (Integer) kotlin.collections.CollectionsKt.getOrNull(list, star - 1);
            int face = resId != null ? resId.intValue() : 0;
            ratingView.imgFace.setImageResource(face);
        }
    }
}
