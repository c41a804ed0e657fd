/*
 * Draws one episode row from a VodEpisodeItem set as variable 4. The constructor takes three
 * tagged views and sets bit 1 so the first pass runs before any item arrives, and setVariable adds
 * bit 0. executeBindings snapshots and clears the bits under the instance lock and skips work when
 * none are set. Otherwise it derives one open flag that drives both the row's selection and the
 * animation's visibility.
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

/**
 * item_vod_episode_dialog (a row of the episode dialog) bound from its VodEpisodeItem (variable 4):
 * the episode's title, the open one (the dialog's current pick) selected with its animation shown.
 */
public final class ItemVodEpisodeDialogBinding extends ItemBinder {
    public final TextView txtTitle;
    public final LottieAnimationView animation;
    public VodEpisodeItem item;
    /**
     * Zero by default; the constructor sets 2 before the first rebind is requested.
     */
    private long dirtyFlags;

    public ItemVodEpisodeDialogBinding(View root) {
        this(root, ItemBinder.mapBindings(root, 3, null));
    }

    private ItemVodEpisodeDialogBinding(View root, Object[] bindings) {
        super(null, 0, root);
        ((View) bindings[0]).setTag(null);
        txtTitle = (TextView) bindings[1];
        txtTitle.setTag(null);
        animation = (LottieAnimationView) bindings[2];
        animation.setTag(null);
        setRootTag(root);
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (variableId != 4) return false;
        item = (VodEpisodeItem) variable;
        synchronized (this) {
            // OR keeps the first-bind bit if that pass has not run yet.
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(4);
        requestRebind();
        return true;
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        if ((flags & 3L) == 0L) return;
        VodEpisodeItem episode = item;
        // A null item counts as closed, so the row is unselected and the animation hidden.
        boolean open = episode != null && episode.getOpen();
        AdapterDataSetter.setSelected(getRoot(), open);
        AdapterDataSetter.setVisible(animation, open);
        TextBindingAdapter.setText(txtTitle, episode != null ? episode.getTitle() : null);
    }
}
