/*
 * Handles a failed like or favorite request on the video detail screen; kind 0 covers like, any
 * other kind covers favorite. Each first puts the button's selected state back to the flag stored
 * in the VideoDetail, then toasts the error message if one exists and hides the loading state. The
 * holder, detail and activity are captured at construction, so the callback acts on the video it
 * was created for.
 */
package com.video.selection;

import com.http.ErrorUtils;
import com.solrenix.film.video.data.VideoDetail;
import com.solrenix.film.video.ui.video.VideoDetailActivity;
import com.toast.ToastUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

public final class VideoDetailActionCallback implements Function1 {
    public final int kind;
    public final VideoDetailActivity activity;
    public final VideoDetail detail;
    public final VideoDetailHolder holder;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        VideoDetailActivity videoDetailActivity = this.activity;
        VideoDetail videoDetail = this.detail;
        VideoDetailHolder videoDetailHolder = this.holder;
        int i = this.kind;
        // Cast before the switch: every kind expects a Throwable, so passing anything else fails
        // for both branches.
        Throwable th = (Throwable) obj;
        switch (i) {
            case 0:
                KProperty[] kPropertyArr = VideoDetailActivity.delegatedProperties;
                // The button is reset to the model's flag, so after the failure it shows the state
                // the detail still records rather than what the tap set.
                boolean isLike = videoDetail.isLike();
                videoDetailHolder.liveLike.setSelected(isLike);
                String errorMessage = ErrorUtils.getErrorMessage(th);
                if (errorMessage != null) {
                    ToastUtils.showToast(videoDetailActivity, errorMessage);
                }
                // Loading is hidden even when no message was derived, so the screen is never left
                // blocked.
                videoDetailActivity.hideLoading(null);
                return unit;
            default:
                KProperty[] kPropertyArr2 = VideoDetailActivity.delegatedProperties;
                boolean isFavor = videoDetail.isFavor();
                videoDetailHolder.liveFavor.setSelected(isFavor);
                String errorMessage2 = ErrorUtils.getErrorMessage(th);
                if (errorMessage2 != null) {
                    ToastUtils.showToast(videoDetailActivity, errorMessage2);
                }
                videoDetailActivity.hideLoading(null);
                return unit;
        }
    }

    public VideoDetailActionCallback(VideoDetailHolder videoDetailHolder, VideoDetail videoDetail, VideoDetailActivity videoDetailActivity, int i) {
        this.kind = i;
        this.holder = videoDetailHolder;
        this.detail = videoDetail;
        this.activity = videoDetailActivity;
    }
}
