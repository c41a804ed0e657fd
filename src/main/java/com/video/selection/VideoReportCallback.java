/*
 * Drives the video report screen through one class, picked by kind. Kind 0 is the submit handler:
 * it checks that at least one reason is selected, then sends the video id, channel id, the reasons
 * joined by commas and the trimmed feedback text through VideoApi, with a loading dialog shown.
 * That request reports success to a kind 1 instance and errors to a kind 2 instance. Kind 1 closes
 * the screen on success and handles any tip action; kind 2 logs the failure, toasts its message
 * and hides the loading state.
 */
package com.video.selection;

import android.view.View;
import android.widget.EditText;

import com.video.api.VideoApi;
import com.c.data.TipAction;
import com.c.data.XuSimpleNullResult;
import com.collections.ListUtils;
import com.jalbelia.CacheHolder;
import com.http.ErrorUtils;
import com.evtadex.RouterDelegate;
import com.service.ServiceLocator;
import com.app.storage.AppUtils;
import com.evtadex.RequestsKt;
import com.solrenix.film.video.R;
import com.solrenix.film.video.ui.video.VideoReportActivity;
import com.download.ApkDownloader;
import com.toast.ToastUtils;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;
import kotlin.reflect.KProperty;

public final class VideoReportCallback implements Function1 {
    public final int kind;
    public final VideoReportActivity activity;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        VideoReportActivity videoReportActivity = this.activity;
        int i = this.kind;
        // Kind passed to the success callback built below.
        int i2 = 1;
        switch (i) {
            case 0:
                View view = (View) obj;
                KProperty[] kPropertyArr = VideoReportActivity.properties;
                // Leading and trailing whitespace is dropped, so blank input is sent as an empty
                // string.
                String trim = StringsKt.trim(((EditText) videoReportActivity.feedbackInput.getValue()).getText()).toString();
                ArrayList list = videoReportActivity.items;
                // With no reason selected, no request is made and only the prompt toast is shown.
                if (!list.isEmpty()) {
                    VideoApi videoApi = (VideoApi) ServiceLocator.get(VideoApi.class);
                    KProperty[] kPropertyArr2 = VideoReportActivity.properties;
                    // The delegated properties are read by index, 0 for the video id and 1 for the
                    // channel id; the order must match the activity's declarations.
                    KProperty kProperty = kPropertyArr2[0];
                    String str = (String) videoReportActivity.videoId.getValue(videoReportActivity, kProperty);
                    String str2 = (String) videoReportActivity.channelId.getValue(videoReportActivity, kPropertyArr2[1]);
                    // A limit of -1 means no truncation, so reasons a and b become "a,b".
                    String join = kotlin.collections.CollectionsKt.joinToString(list, ",", "", "", -1, "...", null);
                    RouterDelegate execute = RequestsKt.request(videoApi.reportVideo(str, str2, join, trim), videoReportActivity, new VideoReportCallback(videoReportActivity, i2));
                    // Errors go to a separate instance of this class with kind 2.
                    execute.onError = new VideoReportCallback(videoReportActivity, 2);
                    execute.interceptors.add(new CacheHolder(18));
                    String string = videoReportActivity.getString(R.string.common_loading);
                    // The request is started together with a loading dialog showing the common
                    // loading text.
                    ErrorUtils.showMessageDialog(execute, videoReportActivity, string);
                } else {
                    ToastUtils.showToastRes(videoReportActivity, R.string.video_toast_feedback_select);
                }
                return unit;
            case 1:
                XuSimpleNullResult xuSimpleNullResult = (XuSimpleNullResult) obj;
                KProperty[] kPropertyArr3 = VideoReportActivity.properties;
                // The success toast is skipped when an action is attached, so the action's own
                // handling is what the user sees.
                if (xuSimpleNullResult.isSuccess()) {
                    if (xuSimpleNullResult.getAction() == null) {
                        ToastUtils.showToastRes(videoReportActivity, R.string.video_toast_feedback_success);
                    }
                    videoReportActivity.finish();
                }
                // The action is handled whether or not the result succeeded, so a successful
                // result with an action both closes the screen and runs the action.
                TipAction action = xuSimpleNullResult.getAction();
                if (action != null) {
                    ApkDownloader.handleAction(videoReportActivity, action);
                }
                return unit;
            // Any other kind is the error path and expects a Throwable.
            default:
                Throwable th = (Throwable) obj;
                KProperty[] kPropertyArr4 = VideoReportActivity.properties;
                AppUtils.logError("report error");
                String errorMessage = ErrorUtils.getErrorMessage(th);
                if (errorMessage != null) {
                    ToastUtils.showToast(videoReportActivity, errorMessage);
                }
                // Loading is hidden even when no message was derived.
                videoReportActivity.hideLoading(null);
                return unit;
        }
    }

    public VideoReportCallback(VideoReportActivity videoReportActivity, int i) {
        this.kind = i;
        this.activity = videoReportActivity;
    }
}
