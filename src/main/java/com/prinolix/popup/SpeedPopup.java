/*
 * Timed popup window that lists playback speed choices in a RecyclerView and keeps the given
 * callback for the choice. SpeedPopupFactory builds the adapter lazily as a field with kind 1. It
 * builds the binding with kind 0 in a local Lazy that is read once, after the content view is
 * inflated. The root layout and the list each get a BitrateTouchListener, told apart by kinds 0
 * and 1.
 */
package com.prinolix.popup;

import android.content.res.Resources;
import android.view.LayoutInflater;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.adapter.ItemAdapter;
import com.solrovan.PopVodSpeedBinding;
import com.decoration.SpaceItemDecoration;
import com.solrenix.film.video.R;
import kotlin.Lazy;
import kotlin.jvm.functions.Function1;

public final class SpeedPopup extends TimedPopupWindow {

    public final Function1 callback;
    public final Lazy adapter = kotlin.LazyKt.lazy(new SpeedPopupFactory(this, 1));

    public SpeedPopup(FragmentActivity fragmentActivity, Function1 vodModel$onSelectSpeed$1) {
        super(fragmentActivity);
        this.callback = vodModel$onSelectSpeed$1;
        Lazy binding = kotlin.LazyKt.lazy(new SpeedPopupFactory(this, 0));
        // The layout is inflated with a null parent, so no container's layout params are applied
        // to its root.
        setContentView(LayoutInflater.from(fragmentActivity).inflate(R.layout.pop_vod_speed, null));
        PopVodSpeedBinding binding2 = (PopVodSpeedBinding) binding.getValue();
        binding2.rootLayout.setOnTouchListener(new BitrateTouchListener(this, 0));
        binding2.recyclerView.setOnTouchListener(new BitrateTouchListener(this, 1));
        binding2.recyclerView.setItemAnimator(null);
        Resources resources = fragmentActivity.getResources();
        // 15 dp in pixels sets the spacing between rows, e.g. 30 px at density 2.
        int i = (int) com.ext.DimensionsKt.dpToPxOf(resources, 15);
        RecyclerView.ItemDecoration itemDecoration = new SpaceItemDecoration(i);
        binding2.recyclerView.addItemDecoration(itemDecoration);
        binding2.recyclerView.setAdapter(getAdapter());
    }

    public final ItemAdapter getAdapter() {
        return (ItemAdapter) adapter.getValue();
    }
}
