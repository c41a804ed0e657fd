/*
 * Binds one row of the episode popup. The Lottie view at index 1 goes to the superclass, while the
 * root at index 0 and the title at index 2 stay here. setVariable accepts only id 4, stores the
 * VodEpisodeItem, sets the dirty flag and requests a rebind. executeBindings clears the flag, sets
 * the row's selected state from the episode and writes its title.
 */
package com.velvinia.vod.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.adapter.AdapterDataSetter;
import com.airbnb.lottie.LottieAnimationView;
import com.jalnenor.ItemBinder;
import com.solrenix.film.video.data.VodEpisodeItem;
import com.text.TextBindingAdapter;

/** item_vod_episode_popup bound: an episode's title, the row selected when it is the open one. */
public final class VodEpisodePopupBindingImpl extends VodEpisodePopupBinding {
    private final View itemLayout;
    private final TextView titleText;
    private boolean dirty = true;

    public VodEpisodePopupBindingImpl(View root) {
        this(root, ItemBinder.mapBindings(root, 3, null));
    }

    private VodEpisodePopupBindingImpl(View root, Object[] b) {
        super(root, (LottieAnimationView) b[1]);
        itemLayout = (View) b[0];
        titleText = (TextView) b[2];
        setRootTag(root);
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return dirty;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (variableId != 4) return false;
        // A value that is not a VodEpisodeItem throws ClassCastException here, before dirty
        // changes.
        episode = (VodEpisodeItem) variable;
        dirty = true;
        notifyPropertyChanged(4);
        requestRebind();
        return true;
    }

    @Override
    protected void executeBindings() {
        // Cleared before the writes, so a setVariable made during them leaves the flag true.
        dirty = false;
        VodEpisodeItem item = episode;
        // Passes true only for a non-null episode whose getOpen() is true; a closed or null
        // episode passes false.
        AdapterDataSetter.setSelected(itemLayout, item != null && item.getOpen());
        TextBindingAdapter.setText(titleText, item != null ? item.getTitle() : null);
    }
}
