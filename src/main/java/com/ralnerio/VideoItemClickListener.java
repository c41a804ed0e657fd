/*
 * Click handler for rows of a VideoListAdapter, chosen by caseId. Cases 0 and 2 and the default
 * branch all open the video detail for the holder's adapter position through the adapter's
 * DelegateHolder. Case 1 instead puts the ThreadVideoActivity behind that DelegateHolder into full
 * screen. Every case does nothing when the adapter has no item click listener.
 */
package com.ralnerio;

import android.view.View;

import com.welmetro.DelegateHolder;
import kotlin.jvm.internal.Intrinsics;
import com.solrenix.film.video.ui.thread.ThreadVideoActivity;
import com.video.selection.VideoListAdapter;

import xyz.doikki.videoplayer.player.BaseVideoView;

public final class VideoItemClickListener implements View.OnClickListener {
    public final int caseId;
    public final VideoListAdapter owner;
    public final ControllerHolder viewHolder;

    public VideoItemClickListener(VideoListAdapter videoListAdapter, ControllerHolder controllerHolder, int i) {
        this.caseId = i;
        this.owner = videoListAdapter;
        this.viewHolder = controllerHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.caseId) {
            case 0:
                VideoListAdapter videoListAdapter = this.owner;
                ControllerHolder controllerHolder = this.viewHolder;
                // itemClickListener is cast to DelegateHolder, so a listener of another type
                // throws ClassCastException instead of being skipped.
                DelegateHolder delegateHolder = (DelegateHolder) videoListAdapter.itemClickListener;
                if (delegateHolder != null) {
                    delegateHolder.openVideoDetail(controllerHolder.getBindingAdapterPosition());
                    return;
                }
                return;
            case 1:
                VideoListAdapter videoListAdapter2 = this.owner;
                ControllerHolder controllerHolder2 = this.viewHolder;
                DelegateHolder delegateHolder2 = (DelegateHolder) videoListAdapter2.itemClickListener;
                if (delegateHolder2 != null) {
                    controllerHolder2.getBindingAdapterPosition();
                    // The DelegateHolder's target has to be a ThreadVideoActivity; full screen
                    // then acts on its mVideoView, the same view whichever row was clicked.
                    ThreadVideoActivity threadVideoActivity = (ThreadVideoActivity) delegateHolder2.target;
                    BaseVideoView baseVideoView = threadVideoActivity.mVideoView;
                    if (baseVideoView == null) {
                        // Reading mVideoView before it is assigned throws Kotlin's
                        // UninitializedPropertyAccessException rather than a NullPointerException.
                        Intrinsics.throwUninitializedPropertyAccessException("mVideoView");
                        throw null;
                    }
                    // If the player is already in full screen nothing happens; otherwise the
                    // orientation is first requested as landscape (0 is
                    // SCREEN_ORIENTATION_LANDSCAPE) and startFullScreen is called after it.
                    if (!baseVideoView.isFullScreen()) {
                        threadVideoActivity.setRequestedOrientation(0);
                        BaseVideoView baseVideoView2 = threadVideoActivity.mVideoView;
                        if (baseVideoView2 != null) {
                            baseVideoView2.startFullScreen();
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("mVideoView");
                            throw null;
                        }
                    }
                    return;
                }
                return;
            case 2:
                VideoListAdapter videoListAdapter3 = this.owner;
                ControllerHolder controllerHolder3 = this.viewHolder;
                DelegateHolder delegateHolder3 = (DelegateHolder) videoListAdapter3.itemClickListener;
                if (delegateHolder3 != null) {
                    delegateHolder3.openVideoDetail(controllerHolder3.getBindingAdapterPosition());
                    return;
                }
                return;
            default:
                VideoListAdapter videoListAdapter4 = this.owner;
                ControllerHolder controllerHolder4 = this.viewHolder;
                DelegateHolder delegateHolder4 = (DelegateHolder) videoListAdapter4.itemClickListener;
                if (delegateHolder4 != null) {
                    delegateHolder4.openVideoDetail(controllerHolder4.getBindingAdapterPosition());
                    return;
                }
                return;
        }
    }
}
