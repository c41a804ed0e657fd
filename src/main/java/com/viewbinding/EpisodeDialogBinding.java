package com.viewbinding;

import android.view.View;

import com.velvinia.vod.databinding.DialogVodEpisodeBinding;

/** The episode dialog's binding (dialog_vod_episode) bound to an inflated view. */
public final class EpisodeDialogBinding {
    private EpisodeDialogBinding() {
    }

    public static DialogVodEpisodeBinding bind(View view) {
        return DialogVodEpisodeBinding.bind(view);
    }
}
