/*
 * Lazily supplies one of two objects for an EpisodeDialog, chosen by the action value. Action 0
 * binds the dialog's root view to an EpisodeDialogBinding. Any other value builds an ItemAdapter
 * for VodEpisodeItem rows, using the episode dialog item layout and a selection handler tied to
 * the dialog.
 */
package com.prinolix.popup;

import android.view.View;

import com.adapter.ItemAdapter;
import com.viewbinding.EpisodeDialogBinding;
import kotlin.jvm.internal.Intrinsics;
import com.listener.AdapterConfig;
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.VodEpisodeItem;
import com.video.selection.ItemSelectionHandler;
import kotlin.jvm.functions.Function0;

public final class EpisodeAdapterFactory implements Function0 {
    public final int action;
    public final EpisodeDialog owner;

    public EpisodeAdapterFactory(EpisodeDialog episodeDialog, int i) {
        this.action = i;
        this.owner = episodeDialog;
    }

    @Override
    public final Object invoke() {
        Object result;
        switch (this.action) {
            case 0:
                View view = this.owner.rootView;
                // rootView must already be set when binding is requested, because checkNotNull
                // throws if it is null.
                Intrinsics.checkNotNull(view);
                result = EpisodeDialogBinding.bind(view);
                break;
            default:
                EpisodeDialog episodeDialog = this.owner;
                // Each call to invoke creates a new handler, binder and adapter, so callers should
                // keep the result if they need one shared adapter.
                ItemSelectionHandler selectionHandler = new ItemSelectionHandler(episodeDialog, 11);
                ItemBinder bindCallback = new ItemBinder(selectionHandler, 4);
                AdapterConfig config = new AdapterConfig(VodEpisodeItem.class, R.layout.item_vod_episode_dialog, bindCallback);
                result = new ItemAdapter(config);
                break;
        }
        return result;
    }
}
