/*
 * Slide-up dialog that shows a description text and a close button. LazyBinderFactory kind 2
 * builds its binding lazily, and the constructor first reads it after setContentView.
 */
package com.prinolix.popup;

import android.text.method.MovementMethod;
import android.text.method.ScrollingMovementMethod;

import androidx.fragment.app.FragmentActivity;

import com.bellavo.ClickUtils;
import com.solrovan.DialogVodDescBinding;
import com.solrenix.film.video.R;
import kotlin.Lazy;

public final class VodDescPopup extends SlideUpDialog {

    public final Lazy binding = kotlin.LazyKt.lazy(new com.brilaria.LazyBinderFactory(this, 2));

    public VodDescPopup(FragmentActivity fragmentActivity) {
        super(fragmentActivity);
        setContentView(R.layout.dialog_vod_desc);
        DialogVodDescBinding binding = (DialogVodDescBinding) this.binding.getValue();
        ClickUtils.setDebouncedClick(binding.closeButton, 1000L, new ViewClickHandler(this, 1));
        // A scrolling movement method together with the vertical scrollbar lets long text scroll
        // inside the TextView instead of being cut off.
        MovementMethod movementMethod = new ScrollingMovementMethod();
        binding.descText.setMovementMethod(movementMethod);
        binding.descText.setVerticalScrollBarEnabled(true);
    }
}
