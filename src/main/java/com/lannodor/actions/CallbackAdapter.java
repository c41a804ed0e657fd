/*
 * One object implements six callback interfaces, and the kind passed to the constructor decides
 * how target is cast and what the refresh callback does. For pull-to-refresh, kinds 0 to 3 check a
 * scrollOnRefresh flag on a page and either scroll it back to the top or reload it, while kinds 4
 * and above post an event to a wishlist view model. The other callbacks ignore kind: each casts
 * target to the one type it expects and forwards its arguments there. An instance must therefore
 * be registered only for a callback that matches its target's type.
 */
package com.lannodor.actions;

import android.content.ClipData;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.Display;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.accessibility.CommandArguments;
import com.accessibility.ViewCommand;
import com.captions.CaptionParser;
import com.captions.TrackSink;
import com.content.ContentInfoBuilder;
import com.content.LegacyContentInfoBuilder;
import com.content.ViewContentSupport;
import com.contentinfo.ContentInfoCompatImpl;
import com.google.android.exoplayer2.offline.DownloadManager;
import com.google.android.exoplayer2.offline.ProgressiveDownloader;
import com.google.android.exoplayer2.scheduler.RequirementsWatcher;
import com.google.android.exoplayer2.upstream.cache.CacheWriter;
import com.google.android.exoplayer2.video.VideoFrameReleaseHelper;
import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.inputconnection.CommitContentListener;
import com.inputinfo.InputContentInfoImpl;
import com.parsing.ParsableData;
import com.refresh.RefreshHost;
import com.solrenix.film.video.ui.shelf.HistoryActivity;
import com.sei.SeiOutputs;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

// Shared callback implementation; kind selects which target and action is used.
public final class CallbackAdapter implements OnRefreshListener, RequirementsWatcher.Listener, CacheWriter.ProgressListener, ViewCommand, VideoFrameReleaseHelper.DisplayHelper.Listener, CommitContentListener {
    /**
     * Set once in the constructor. Only handleEvent switches on it, and any value outside 0 to 4
     * falls through to the upcoming-subscriptions branch.
     */
    public final int kind;
    /**
     * Receives every callback. Its runtime type must match the cast in the method being called, or
     * a ClassCastException is thrown.
     */
    public final Object target;

    public CallbackAdapter(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // com.scwang.smart.refresh.layout.listener.OnRefreshListener
    public void handleEvent(RefreshHost host) {
        // Kinds 0 to 3 follow one rule. If the view model sets scrollOnRefresh, the refresh
        // gesture only scrolls to the top; otherwise it reloads the data.
        switch (this.kind) {
            case 0:
                CinemaPageState cinemaPageState = (CinemaPageState) this.target;
                if (cinemaPageState.getViewModel().scrollOnRefresh) {
                    cinemaPageState.getBinding().scrollView.scrollToTop();
                } else {
                    cinemaPageState.refresh();
                }
                return;
            case 1:
                VideoPageState videoPageState = (VideoPageState) this.target;
                if (videoPageState.getViewModel().scrollOnRefresh) {
                    videoPageState.getBinding().scrollView.scrollToTop();
                } else {
                    videoPageState.refresh();
                }
                return;
            case 2:
                VodPageState vodPageState = (VodPageState) this.target;
                if (vodPageState.getState().scrollOnRefresh) {
                    vodPageState.getViewModel().listView.scrollToTop();
                } else {
                    vodPageState.loadMore(true);
                }
                return;
            case 3:
                int i = HistoryActivity.DEFAULT_POSITION;
                HistoryActivity historyActivity = (HistoryActivity) this.target;
                if (historyActivity.getHistoryViewModel().scrollOnRefresh) {
                    historyActivity.getBinding().listView.scrollToTop();
                } else {
                    historyActivity.reload(true);
                }
                return;
            case 4:
                WishlistViewModel ingViewModel = ((SubscribeIngFragment) this.target).getViewModel();
                // Kind 4 and the default branch do the same thing on different fragment types.
                // Each posts a new Object to the view model's events instead of touching views.
                ingViewModel.events.post(new Object());
                return;
            default:
                WishlistViewModel upcomingViewModel = ((SubscribeUpcomingFragment) this.target).getViewModel();
                upcomingViewModel.events.post(new Object());
                return;
        }
    }

    @Override
    public void onTrackChanged(long j, ParsableData data) {
        // Hands the timestamp and payload to the caption parser, together with the target's
        // outputs array cast to track sinks.
        CaptionParser.consume(j, data, (TrackSink[]) ((SeiOutputs) this.target).outputs);
    }

    /**
     * Wraps content committed by an input method into a clip and passes it to the edit text's
     * receive-content path. Returns true only when performReceiveContent returns null.
     */
    public boolean commitContent(ContentInfoCompatImpl info, int i, Bundle bundle) {
        // Flag 1 asks for read permission on the committed content first.
        if (Build.VERSION.SDK_INT >= 25 && (i & 1) != 0) {
            try {
                ((InputContentInfoImpl) info.impl).requestPermission();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                // If the permission request throws, the content is refused and nothing is
                // inserted.
                return false;
            }
            Parcelable parcelable = (Parcelable) ((InputContentInfoImpl) info.impl).getInputContentInfo();
            // The caller's bundle is copied rather than modified before the content info is added.
            // A null bundle is replaced by a new, empty one.
            if (bundle == null) {
                bundle = new Bundle();
            } else {
                bundle = new Bundle(bundle);
            }
            bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", parcelable);
        }
        // The clip holds the description and a single item with the content URI. The link URI is
        // set separately on the builder.
        ClipData clipData = new ClipData(((InputContentInfoImpl) info.impl).getDescription(), new ClipData.Item(((InputContentInfoImpl) info.impl).getContentUri()));
        ContentInfoBuilder builder;
        // API 31 and above use the platform-backed builder and older versions use the legacy one.
        // Both get source value 2.
        if (Build.VERSION.SDK_INT >= 31) {
            builder = new ContentInfoCompatImpl(clipData, 2);
        } else {
            LegacyContentInfoBuilder legacyBuilder = new LegacyContentInfoBuilder();
            builder = legacyBuilder;
            legacyBuilder.clip = clipData;
            legacyBuilder.source = 2;
        }
        builder.setLinkUri(((InputContentInfoImpl) info.impl).getLinkUri());
        // The bundle carries the info extra only when SDK is 25 or higher and flag 1 is set.
        // Otherwise the caller's bundle, which may be null, is passed through unchanged.
        builder.setExtras(bundle);
        return ViewContentSupport.performReceiveContent((AppCompatEditText) this.target, builder.build()) == null;
    }

    @Override // com.google.android.exoplayer2.video.VideoFrameReleaseHelper.DisplayHelper.Listener
    public void onDefaultDisplayChanged(Display display) {
        // The display-change, progress and requirements callbacks each forward their arguments
        // unchanged to a static method, with the cast target as the first argument.
        VideoFrameReleaseHelper.kMR((VideoFrameReleaseHelper) this.target, display);
    }

    @Override // com.google.android.exoplayer2.upstream.cache.CacheWriter.ProgressListener
    public void onProgress(long j, long j2, long j3) {
        ProgressiveDownloader.kMR((ProgressiveDownloader) this.target, j, j2, j3);
    }

    @Override // com.google.android.exoplayer2.scheduler.RequirementsWatcher.Listener
    public void onRequirementsStateChanged(RequirementsWatcher requirementsWatcher, int i) {
        DownloadManager.nkP((DownloadManager) this.target, requirementsWatcher, i);
    }

    @Override // com.accessibility.ViewCommand
    public boolean perform(View view, CommandArguments arguments) {
        int i = BottomSheetDragHandleView.jxg;
        // The view and arguments are ignored, and the result is whatever the target's method
        // returns.
        return ((BottomSheetDragHandleView) this.target).Wv7();
    }
}
