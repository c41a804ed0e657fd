/*
 * Dispatches the fragment's comment, like and timer callbacks by the kind code given at
 * construction, with each instance handling one kind. Kinds 2 and 4 take a reply or review result:
 * on success they toast, refresh the comment dialog if it is open and bump the fragment's comment
 * count, and on failure they pass any tip action to ApkDownloader. Kinds 1, 3 and 5 take a
 * Throwable, toast its message and dismiss the loading state. Kind 0 marks the video liked, and
 * the default kind writes a seconds count into the time view.
 */
package com.video.selection;

import com.c.data.LineItem;
import com.c.data.TipAction;
import com.c.data.XuSimpleNullResult;
import com.pridatec.ui.CommentDialog;
import com.http.ErrorUtils;
import com.solrenix.film.video.R;
import com.download.ApkDownloader;
import com.toast.ToastUtils;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

public final class VideoCommentCallback implements Function1 {
    public final int kind;
    public final VideoSubFragment fragment;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        VideoSubFragment videoSubFragment = this.fragment;
        switch (this.kind) {
            // The LineItem passed in is not read; any value reaching this kind sets the liked flag
            // to true.
            case 0:
                LineItem lineItem = (LineItem) obj;
                KProperty[] kPropertyArr = VideoSubFragment.delegatedProperties;
                videoSubFragment.setLiked(true);
                return unit;
            // Error path: the toast is skipped when no message can be derived, but loading is
            // dismissed either way so the spinner never stays up.
            case 1:
                Throwable th = (Throwable) obj;
                KProperty[] kPropertyArr2 = VideoSubFragment.delegatedProperties;
                String errorMessage = ErrorUtils.getErrorMessage(th);
                if (errorMessage != null) {
                    ToastUtils.showFragmentToast(videoSubFragment, errorMessage);
                }
                videoSubFragment.dismissLoading(null);
                return unit;
            // Reply result: success and failure are told apart by isSuccess(), not by an
            // exception, so a rejected reply arrives here and not in kind 3.
            case 2:
                XuSimpleNullResult xuSimpleNullResult = (XuSimpleNullResult) obj;
                KProperty[] kPropertyArr3 = VideoSubFragment.delegatedProperties;
                if (xuSimpleNullResult.isSuccess()) {
                    ToastUtils.showFragmentToastRes(videoSubFragment, R.string.common_comment_toast_reply_success);
                    Lazy lazyProvider = videoSubFragment.commentDialog;
                    // Reading a Kotlin Lazy builds its value on first access, so this check may
                    // create the dialog; input is cleared and comments reloaded only when it is on
                    // screen.
                    if (((CommentDialog) lazyProvider.getValue()).isShowing()) {
                        CommentDialog commentDialog = (CommentDialog) lazyProvider.getValue();
                        commentDialog.clearInput();
                        commentDialog.loadComments(true);
                    }
                    // The count is raised after every successful reply, whether or not the dialog
                    // was showing.
                    videoSubFragment.incrementCommentCount();
                } else {
                    // On failure the server may attach a tip action; with none, the failure is
                    // silent here.
                    TipAction action = xuSimpleNullResult.getAction();
                    if (action != null) {
                        ApkDownloader.handleTipAction(videoSubFragment, action);
                    }
                }
                return unit;
            case 3:
                Throwable th2 = (Throwable) obj;
                KProperty[] kPropertyArr4 = VideoSubFragment.delegatedProperties;
                String errorMessage2 = ErrorUtils.getErrorMessage(th2);
                if (errorMessage2 != null) {
                    ToastUtils.showFragmentToast(videoSubFragment, errorMessage2);
                }
                videoSubFragment.dismissLoading(null);
                return unit;
            // Same flow as kind 2 but for a review, with its own success toast.
            case 4:
                XuSimpleNullResult xuSimpleNullResult2 = (XuSimpleNullResult) obj;
                KProperty[] kPropertyArr5 = VideoSubFragment.delegatedProperties;
                if (xuSimpleNullResult2.isSuccess()) {
                    ToastUtils.showFragmentToastRes(videoSubFragment, R.string.common_comment_toast_review_success);
                    Lazy lazyProvider2 = videoSubFragment.commentDialog;
                    if (((CommentDialog) lazyProvider2.getValue()).isShowing()) {
                        CommentDialog commentDialog2 = (CommentDialog) lazyProvider2.getValue();
                        commentDialog2.clearInput();
                        commentDialog2.loadComments(true);
                    }
                    videoSubFragment.incrementCommentCount();
                } else {
                    TipAction action2 = xuSimpleNullResult2.getAction();
                    if (action2 != null) {
                        ApkDownloader.handleTipAction(videoSubFragment, action2);
                    }
                }
                return unit;
            case 5:
                Throwable th3 = (Throwable) obj;
                KProperty[] kPropertyArr6 = VideoSubFragment.delegatedProperties;
                String errorMessage3 = ErrorUtils.getErrorMessage(th3);
                if (errorMessage3 != null) {
                    ToastUtils.showFragmentToast(videoSubFragment, errorMessage3);
                }
                videoSubFragment.dismissLoading(null);
                return unit;
            // Any kind not listed above expects a Long and shows it with a fixed suffix, e.g. 15
            // becomes "15秒".
            default:
                long longValue = ((Long) obj).longValue();
                KProperty[] kPropertyArr7 = VideoSubFragment.delegatedProperties;
                videoSubFragment.getBinding().timeView.setText(longValue + "秒");
                return unit;
        }
    }

    public VideoCommentCallback(VideoSubFragment videoSubFragment, int i) {
        this.kind = i;
        this.fragment = videoSubFragment;
    }
}
