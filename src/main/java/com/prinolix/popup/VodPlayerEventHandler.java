/*
 * Function1 callback for VodPlayerActivity whose type code, fixed at construction, picks one
 * branch of invoke: episode list refreshes, load-error routing, starting playback of a url, click
 * actions, and volume, brightness and scale changes. The argument is cast differently per branch
 * (List, String, View, VodDetail, VodEpisodeItem, Integer, Float, Boolean), so each instance must
 * only receive the value its code expects, or a ClassCastException follows. Every branch works on
 * state held by the activity and its view models, and every branch returns Unit.
 */
package com.prinolix.popup;

import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;


import com.velvinia.vod.databinding.VideoPlayerBinding;
import com.downloads.DownloadUtils;
import com.dialog.util.UriSession;
import com.recycler.AdapterDataKt;
import com.common.AppVersionUtils;
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.VodDetail;
import com.solrenix.film.video.data.VodEpisodeItem;
import com.solrenix.film.video.ui.detail.VodPlayerActivity;
import com.solrenix.film.video.widget.component.XuVodCompleteView;
import com.solrenix.film.video.widget.component.XuVodTipView;
import com.solrenix.film.video.widget.component.XuVodTitleView;
import com.solrenix.film.video.widget.player.XuExoVideoView;
import com.account.AccountManager;
import com.account.ActivityCallbacks;
import com.video.pip.PlaybackSettings;
import com.settings.SkipSettings;
import com.app.storage.AppUtils;
import com.runnables.DelayedViewTask;
import com.text.TextBindingAdapter;

import java.util.Collections;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import com.google.android.exoplayer2.offline.DownloadRequest;
import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;

public final class VodPlayerEventHandler implements kotlin.jvm.functions.Function1 {
    /**
     * Codes 0 to 19 have their own branches; any other value, including negatives, takes the
     * default branch, which enters picture-in-picture.
     */
    public final int type;
    public final VodPlayerActivity activity;

    public VodPlayerEventHandler(VodPlayerActivity vodPlayerActivity, int type) {
        this.type = type;
        this.activity = vodPlayerActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        com.google.android.exoplayer2.source.MediaSource createMediaSource;
        // tipShown starts true and is cleared only on the playback paths that show no
        // start-position tip; it decides the extra delay on first play.
        boolean tipShown = true;
        final VodPlayerActivity vodPlayerActivity = this.activity;
        switch (this.type) {
            case 0: {
                int state = VodPlayerActivity.DEFAULT_STATE;
                // obj is the episode list and is used only for the logged size. The adapter is
                // filled from the view model's episodes, and the DelayedViewTask is posted to
                // listEpisode so it runs on a later main-thread pass, after the new data is set.
                com.common.AppVersionUtils.log("local-player epi " + ((List) obj).size());
                AdapterDataKt.setDataOf(vodPlayerActivity.episodeAdapter, vodPlayerActivity.getViewModel().getEpisodes());
                vodPlayerActivity.getBinding().listEpisode.post(new DelayedViewTask(vodPlayerActivity, 12));
                // The episode popup is refreshed only while it is showing; a hidden popup gets
                // fresh data when case 11 opens it.
                if (((EpisodeListPopup) vodPlayerActivity.errorView.getValue()).isShowing()) {
                    ((EpisodeListPopup) vodPlayerActivity.errorView.getValue()).setData(vodPlayerActivity.getViewModel().siteName, vodPlayerActivity.getViewModel().getEpisodes(), vodPlayerActivity.getViewModel().episodeIndex);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                int state = VodPlayerActivity.DEFAULT_STATE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(obj, "it");
                // This is the same adapter refresh as case 0, without the log or the popup update.
                // obj must be non-null but is otherwise unused.
                AdapterDataKt.setDataOf(vodPlayerActivity.episodeAdapter, vodPlayerActivity.getViewModel().getEpisodes());
                vodPlayerActivity.getBinding().listEpisode.post(new DelayedViewTask(vodPlayerActivity, 12));
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                int state = VodPlayerActivity.DEFAULT_STATE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(obj, "it");
                // The event value is only null-checked, and its arrival alone triggers saving
                // progress.
                vodPlayerActivity.saveProgress();
                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                String event = (String) obj;
                int state = VodPlayerActivity.DEFAULT_STATE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(event, "it");
                // The switch on hashCode is followed by equals, so a string that only shares a
                // hash falls through to showError, as does any unknown tag. Example: "url" hashes
                // to 116079, equals matches, and the fail view is shown instead of the generic
                // error.
                switch (event.hashCode()) {
                    case -1544438277:
                        if (event.equals("episode")) {
                            vodPlayerActivity.showFailView();
                            break;
                        }
                        vodPlayerActivity.getPlayerViewModel().showError();
                        break;
                    case -1432925332:
                        if (event.equals("episode_first")) {
                            // A failure on the first episode load is only logged, and the UI is
                            // left as it is.
                            AppVersionUtils.log("load fail first");
                            break;
                        }
                        vodPlayerActivity.getPlayerViewModel().showError();
                        break;
                    case -1335224239:
                        if (event.equals("detail")) {
                            // The "detail" tag gets showError either way, the same as unknown
                            // tags.
                            vodPlayerActivity.getPlayerViewModel().showError();
                            break;
                        }
                        vodPlayerActivity.getPlayerViewModel().showError();
                        break;
                    case 116079:
                        if (event.equals("url")) {
                            vodPlayerActivity.showFailView();
                            break;
                        }
                        vodPlayerActivity.getPlayerViewModel().showError();
                        break;
                    default:
                        vodPlayerActivity.getPlayerViewModel().showError();
                        break;
                }
                return kotlin.Unit.INSTANCE;
            }
            case 4: {
                String str = (String) obj;
                int state = VodPlayerActivity.DEFAULT_STATE;
                // obj is the url to play; a null value throws here before any view changes.
                kotlin.jvm.internal.Intrinsics.checkNotNull(str);
                vodPlayerActivity.getClass();
                AppVersionUtils.log("vod url");
                // Any fail view is cleared before the new attempt.
                vodPlayerActivity.hideFailView();
                // Everything below needs an existing videoView; without one the url is dropped and
                // nothing else changes.
                if (vodPlayerActivity.videoView != null) {
                    // The current player is released before a new source is applied.
                    vodPlayerActivity.videoView.release();
                    // Plays the downloaded copy when a download exists for this url.
                    com.google.android.exoplayer2.offline.Download download = DownloadUtils.getDownloadTracker(vodPlayerActivity).getDownload(Uri.parse(str));
                    DownloadRequest request;
                    // The source is built only from a stored download request; with no download
                    // the player keeps whatever source it already has. The request's mime type
                    // picks DASH, HLS or the progressive source.
                    if (download != null && (request = download.request) != null) {
                        createMediaSource = com.google.android.exoplayer2.offline.DownloadHelper.createMediaSource(request, DownloadUtils.getDataSourceFactory(vodPlayerActivity));
                    } else {
                        createMediaSource = null;
                    }
                    if (createMediaSource != null) {
                        vodPlayerActivity.videoView.setMediaSource(createMediaSource);
                    }
                    // The title reads "detail title | episode title", or the episode title alone
                    // when there is no detail or its title is null. Example: detail "A" with
                    // episode "Ep 2" gives "A | Ep 2".
                    XuVodTitleView titleView = (XuVodTitleView) vodPlayerActivity.titleView.getValue();
                    PlaybackState titleModel = vodPlayerActivity.getViewModel();
                    VodDetail titleDetail = titleModel.vodDetail;
                    String fullTitle;
                    String detailTitle;
                    if (titleDetail == null || (detailTitle = titleDetail.getTitle()) == null) {
                        fullTitle = titleModel.episodeTitle;
                    } else {
                        fullTitle = detailTitle + " | " + titleModel.episodeTitle;
                    }
                    titleView.setTitle(fullTitle);
                    ((XuVodCompleteView) vodPlayerActivity.completeView.getValue()).setNextStatus(vodPlayerActivity.getViewModel().getNextStatus());
                    PlaybackState loadingModel = vodPlayerActivity.getViewModel();
                    VodDetail loadingDetail = loadingModel.vodDetail;
                    String loadingTitle;
                    // The loading text uses the detail title by itself and falls back to the
                    // episode title.
                    if (loadingDetail == null || (loadingTitle = loadingDetail.getTitle()) == null) {
                        loadingTitle = loadingModel.episodeTitle;
                    }
                    vodPlayerActivity.showLoading(loadingTitle);
                    // Playback starts only when a vodDetail is loaded; otherwise a loading-error
                    // toast is shown and the player is not started.
                    if (vodPlayerActivity.getViewModel().vodDetail != null) {
                        AppVersionUtils.log("vodPreparePlay ad ok");
                        AppUtils.logError("local-player start fix xxx");
                        PlaybackState playModel = vodPlayerActivity.getViewModel();
                        List listOf = kotlin.collections.CollectionsKt.listOf(new Integer[]{playModel.lastPlayTime, 0});
                        // lastPlayTime is reset right after it is read, so a later url event does
                        // not seek to the same spot again.
                        playModel.lastPlayTime = 0;
                        int intValue = ((Number) listOf.get(0)).intValue();
                        int intValue2 = ((Number) listOf.get(1)).intValue();
                        // A saved resume time takes priority over intro skipping. Example:
                        // lastPlayTime 125 sets a pending seek of 125 s and shows a tip carrying
                        // AppUtils.formatDuration(125).
                        if (intValue > 0) {
                            vodPlayerActivity.videoView.setPendingSeekSeconds(intValue);
                            XuVodTipView.show(vodPlayerActivity.getTipView(), String.format("上次观看到%s, 已自动续播", Arrays.copyOf(new Object[]{AppUtils.formatDuration(intValue)}, 1)));
                        } else if (intValue2 > 0) {
                            vodPlayerActivity.videoView.setPendingSeekSeconds(intValue2);
                            tipShown = false;
                        } else {
                            VodDetail channelDetail = vodPlayerActivity.getViewModel().vodDetail;
                            String channelName;
                            // A missing detail or channel name counts as the empty string, which
                            // does not contain the marker, so intro skipping can still apply.
                            if (channelDetail == null || (channelName = channelDetail.getChannelName()) == null) {
                                channelName = "";
                            }
                            // Intro skipping needs a positive skip setting and a channel name that
                            // does not contain "短剧"; otherwise there is no seek and no tip.
                            if (!kotlin.text.StringsKt.contains(channelName, "短剧", false) && SkipSettings.INSTANCE.getSkipHeadSeconds() > 0) {
                                vodPlayerActivity.videoView.setPendingSeekSeconds(SkipSettings.INSTANCE.getSkipHeadSeconds());
                                XuVodTipView.show(vodPlayerActivity.getTipView(), "即将为您跳过片头");
                            } else {
                                tipShown = false;
                            }
                        }
                        // This runs only on the first play while the account is not login-bound.
                        // firstPlay is cleared before the launch, so later url events skip this
                        // unless something sets the flag again.
                        if (ActivityCallbacks.firstPlay && !AccountManager.isLoginBound()) {
                            kotlin.jvm.internal.Ref.LongRef longRef = new kotlin.jvm.internal.Ref.LongRef();
                            // Waits longer when a start-position tip is already on screen.
                            if (tipShown) {
                                // The delay passed to TipDelayCoroutine is therefore either 0 or
                                // 8000 ms.
                                longRef.element += 8000;
                            }
                            AppUtils.logError("local-player tip lll " + longRef.element);
                            ActivityCallbacks.firstPlay = false;
                            // The coroutine runs in the activity's lifecycle scope, so it is
                            // cancelled if the activity is destroyed before it finishes.
                            kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(vodPlayerActivity), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, cont) -> new TipDelayCoroutine(longRef, vodPlayerActivity).run(cont));
                        }
                        // start comes after setPendingSeekSeconds, so any resume or skip position
                        // is already queued when playback begins.
                        vodPlayerActivity.videoView.start();
                    } else {
                        TextBindingAdapter.showToast(vodPlayerActivity, R.string.common_loading_data_error);
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
            case 5: {
                int state = VodPlayerActivity.DEFAULT_STATE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(obj, "it");
                // The event value is only null-checked, and its arrival alone turns the loading
                // view on.
                vodPlayerActivity.setLoadingVisible(true);
                return kotlin.Unit.INSTANCE;
            }
            case 6: {
                int state = VodPlayerActivity.DEFAULT_STATE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((View) obj, "it");
                // This builds a route to the detail page for the current vodId and opens it
                // through RouteRegistry with an empty Bundle, then finishes this player activity.
                String str3 = "vod/detail?vodId=" + vodPlayerActivity.getViewModel().vodId;
                Bundle bundle = new Bundle();
                Uri parse = Uri.parse(str3);
                com.quanerel.RouteRegistry.openExternalUri2(vodPlayerActivity, parse, bundle, null, new UriSession());
                vodPlayerActivity.finish();
                return kotlin.Unit.INSTANCE;
            }
            case 7: {
                int state = VodPlayerActivity.DEFAULT_STATE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((View) obj, "it");
                // obj is the clicked View and is only null-checked; the click shows a long toast
                // saying a locally cached video is playing.
                TextBindingAdapter.showLongToast(vodPlayerActivity, "正在播放本地缓存视频");
                return kotlin.Unit.INSTANCE;
            }
            case 8: {
                int state = VodPlayerActivity.DEFAULT_STATE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((View) obj, "it");
                // Retry shows an empty-titled loading view, hides the fail view and signals
                // retryEvent with a new Object; case 9 does exactly the same.
                vodPlayerActivity.showLoading("");
                vodPlayerActivity.hideFailView();
                vodPlayerActivity.getViewModel().retryEvent.post(new Object());
                return kotlin.Unit.INSTANCE;
            }
            case 9: {
                int state = VodPlayerActivity.DEFAULT_STATE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((View) obj, "it");
                vodPlayerActivity.showLoading("");
                vodPlayerActivity.hideFailView();
                // This is an identical retry to case 8, so both view codes trigger the same reload
                // signal.
                vodPlayerActivity.getViewModel().retryEvent.post(new Object());
                return kotlin.Unit.INSTANCE;
            }
            case 10: {
                int state = VodPlayerActivity.DEFAULT_STATE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((View) obj, "it");
                ((PopupController) vodPlayerActivity.coverView.getValue()).show();
                return kotlin.Unit.INSTANCE;
            }
            case 11: {
                int state = VodPlayerActivity.DEFAULT_STATE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((View) obj, "it");
                ((EpisodeListPopup) vodPlayerActivity.errorView.getValue()).setData(vodPlayerActivity.getViewModel().siteName, vodPlayerActivity.getViewModel().getEpisodes(), vodPlayerActivity.getViewModel().episodeIndex);
                ((EpisodeListPopup) vodPlayerActivity.errorView.getValue()).show();
                return kotlin.Unit.INSTANCE;
            }
            case 12: {
                VodDetail vodDetail = (VodDetail) obj;
                int state = VodPlayerActivity.DEFAULT_STATE;
                // showContent runs before the null check, so a null detail throws after the
                // content state has already switched.
                vodPlayerActivity.getPlayerViewModel().showContent();
                kotlin.jvm.internal.Intrinsics.checkNotNull(vodDetail);
                ((XuVodTitleView) vodPlayerActivity.titleView.getValue()).setTitle(vodDetail.getTitle());
                vodPlayerActivity.showLoading(vodDetail.getTitle());
                VideoPlayerBinding binding = vodPlayerActivity.getBinding();
                binding.toolbarTitle.setText(vodDetail.getTitle());
                binding.txtVideo.setText(vodDetail.getTitle());
                return kotlin.Unit.INSTANCE;
            }
            case 13: {
                VodEpisodeItem vodEpisodeItem = (VodEpisodeItem) obj;
                int state = VodPlayerActivity.DEFAULT_STATE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(vodEpisodeItem, "episodeInfo");
                // Cases 13 and 19 both hand the chosen episode straight to changeEpisode.
                vodPlayerActivity.changeEpisode(vodEpisodeItem);
                return kotlin.Unit.INSTANCE;
            }
            case 14: {
                Integer scaleType = (Integer) obj;
                // The scale type is ignored while there is no videoView; otherwise it is applied
                // and logged.
                if (vodPlayerActivity.videoView != null) {
                    kotlin.jvm.internal.Intrinsics.checkNotNull(scaleType);
                    vodPlayerActivity.videoView.setScreenScaleType(scaleType.intValue());
                    AppVersionUtils.log("设置 onScreenChanged " + scaleType);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 15: {
                Integer volume = (Integer) obj;
                int state = VodPlayerActivity.DEFAULT_STATE;
                AppVersionUtils.log("VolumeManager onVolumeChanged " + volume);
                // The volume is saved first, then mirrored only into whichever of coverView and
                // shareView is currently showing.
                PlaybackSettings.saveVolume(volume.intValue());
                if (((PopupController) vodPlayerActivity.coverView.getValue()).isShowing()) {
                    ((PopupController) vodPlayerActivity.coverView.getValue()).setVolume(volume.intValue());
                }
                if (((VodSettingPopup) vodPlayerActivity.shareView.getValue()).isShowing()) {
                    ((VodSettingPopup) vodPlayerActivity.shareView.getValue()).setVolume(volume.intValue());
                }
                return kotlin.Unit.INSTANCE;
            }
            case 16: {
                Integer volume = (Integer) obj;
                int state = VodPlayerActivity.DEFAULT_STATE;
                // Stream type 3 is AudioManager.STREAM_MUSIC. The requested value is clamped to
                // the range 0 to maxVolume and written only when it differs, with flags 0 so no
                // system volume UI appears. Example: with maxVolume 15 a request of 20 becomes 15.
                int streamVolume = ((AudioManager) vodPlayerActivity.audioManager.getValue()).getStreamVolume(3);
                kotlin.jvm.internal.Intrinsics.checkNotNull(volume);
                int coerceIn = kotlin.ranges.RangesKt.coerceIn(volume.intValue(), 0, PlaybackSettings.maxVolume);
                if (streamVolume != coerceIn) {
                    ((AudioManager) vodPlayerActivity.audioManager.getValue()).setStreamVolume(3, coerceIn, 0);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 17: {
                Float brightness = (Float) obj;
                int state = VodPlayerActivity.DEFAULT_STATE;
                // Negative values leave the window untouched. Values below 1 set screenBrightness
                // to 0, and others are scaled from 0–255 to a fraction, so 128 becomes about
                // 0.502.
                if (!(brightness.floatValue() < 0.0f)) {
                    float floatValue = brightness.floatValue() < 1.0f ? 0.0f : brightness.floatValue() / 255.0f;
                    Window window = vodPlayerActivity.getWindow();
                    WindowManager.LayoutParams attributes = window.getAttributes();
                    attributes.screenBrightness = floatValue;
                    window.setAttributes(attributes);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 18: {
                Boolean value = (Boolean) obj;
                XuExoVideoView videoView = vodPlayerActivity.videoView;
                return kotlin.Unit.INSTANCE;
            }
            case 19: {
                VodEpisodeItem vodEpisodeItem = (VodEpisodeItem) obj;
                int state = VodPlayerActivity.DEFAULT_STATE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(vodEpisodeItem, "episodeInfo");
                // This is the same episode change as case 13.
                vodPlayerActivity.changeEpisode(vodEpisodeItem);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                int state = VodPlayerActivity.DEFAULT_STATE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((View) obj, "it");
                // obj must be a non-null View; the click switches the player into
                // picture-in-picture.
                vodPlayerActivity.enterPipMode();
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
