/*
 * Runs one of several callbacks for the video comment detail screen, chosen by the $id fixed at
 * construction. Each branch casts the argument to the type it expects, so the id and the argument
 * must match or the cast fails. Branches open the activity's lazily held reply dialog, reload,
 * apply a posted reply to the reply adapter, or stop loading after an error, and all of them
 * return Unit.
 */
package com.pridatec.ui;

import com.download.ApkDownloader;
import com.peldero.LoadMoreAdapter;
import com.c.data.TipAction;
import com.c.data.XuSimpleNullResult;
import kotlin.Lazy;
import kotlin.Unit;
import com.dialog.ReplyDialog;
import com.http.ErrorUtils;
import com.event.Analytics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.VideoReplyEvent;
import com.solrenix.film.video.ui.review.VideoCommentDetailActivity;
import com.toast.ToastUtils;

import java.util.ArrayList;

public final class CommentDetailCallbacks implements Function1 {
    public final int $id;
    public final VideoCommentDetailActivity activity;

    public CommentDetailCallbacks(VideoCommentDetailActivity activity, int id) {
        $id = id;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object o) {
        Unit unit = Unit.INSTANCE;
        VideoCommentDetailActivity activity = this.activity;
        switch ($id) {
            // Id 0 takes a reply event and opens the dialog aimed at that reply's id and its
            // author's nickname.
            case 0:
                {
                    VideoReplyEvent event = (VideoReplyEvent) o;
                    ((ReplyDialog) activity.replyDialog.getValue()).open(event.getReplyId(), event.getNickname());
                    return unit;
                }
            // Ids 1 and 4 behave the same, running a full refresh load; CommentDetailLoadCallbacks
            // hands these to stopLoading after a failed load.
            case 1:
                {
                    activity.loadData(true);
                    return unit;
                }
            case 2:
                {
                    XuSimpleNullResult result = (XuSimpleNullResult) o;
                    if (result.isSuccess()) {
                        ToastUtils.showRes(activity, R.string.common_comment_toast_reply_success);
                        Lazy dialog = activity.replyDialog;
                        if (((ReplyDialog) dialog.getValue()).isShowing()) {
                            ((ReplyDialog) dialog.getValue()).close();
                        }
                        LoadMoreAdapter adapter = activity.replyAdapter;
                        // The empty placeholder is switched off first because the list is about to
                        // hold at least one item.
                        adapter.setEmptyViewEnabled(false);
                        ArrayList items = adapter.items;
                        Object data = result.getData();
                        // A successful result must carry the new reply; a null here throws before
                        // the list is touched.
                        Intrinsics.checkNotNull(data);
                        // The new reply goes on top of the list
                        items.add(0, data);
                        // Only position 0 is notified, and this must come after the add so the
                        // adapter already holds the item it is told about.
                        adapter.notifyItemInserted(0);
                        Analytics.post("eventUpdateReplyVideo");
                    } else {
                        // On failure the list stays unchanged; only a tip action, when the result
                        // carries one, is handled.
                        TipAction action = result.getAction();
                        if (action != null) {
                            ApkDownloader.handle(activity, action);
                        }
                    }
                    return unit;
                }
            // Id 3 takes a Throwable; its message is shown only when one can be derived, and
            // loading is stopped either way.
            case 3:
                {
                    Throwable e = (Throwable) o;
                    String message = ErrorUtils.getErrorMessage(e);
                    if (message != null) {
                        ToastUtils.show(activity, message);
                    }
                    activity.stopLoading(null);
                    return unit;
                }
            case 4:
                {
                    activity.loadData(true);
                    return unit;
                }
            case 5:
                {
                    activity.stopLoading(null);
                    return unit;
                }
            default:
                {
                    ((ReplyDialog) activity.replyDialog.getValue()).open("", "");
                    return unit;
                }
        }
    }
}
