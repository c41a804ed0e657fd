/*
 * Function1 callbacks for a comment-detail screen, where the classId fixed at construction selects
 * which handler invoke runs, and every branch returns Unit. The handlers open the reply input,
 * reload comments, apply a reply-post result to the reply list, or end loading after an error.
 * Each branch casts obj to the type it expects and rejects null through Intrinsics before acting.
 */
package com.pridatec.callbacks;

import android.view.View;

import com.download.ApkDownloader;
import kotlin.jvm.functions.Function1;
import com.c.data.LineItem;
import com.c.data.TipAction;
import com.c.data.XuSimpleNullResult;
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.VodReplyEvent;
import com.solrenix.film.video.ui.comment.VodCommentDetailActivity;
import com.text.TextBindingAdapter;
import com.lorrorix.dialog.DialogHolder;
import kotlin.Unit;
import com.http.ErrorUtils;
import com.peldero.LoadMoreAdapter;
import com.event.Analytics;
import kotlin.reflect.KProperty;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class CommentDetailHandler implements Function1 {
    public final VodCommentDetailActivity this$0;
    /**
     * Selects the branch in invoke: 0 is a reply event, 1 and 4 reload, 2 is a post result, 3 and
     * 5 are errors, and any other value opens an empty input.
     */
    public final int classId;

    public CommentDetailHandler(VodCommentDetailActivity vodCommentDetailActivity, int i) {
        this.classId = i;
        this.this$0 = vodCommentDetailActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit it = Unit.INSTANCE;
        VodCommentDetailActivity this$0 = this.this$0;
        switch (this.classId) {
            case 0:
                VodReplyEvent vodReplyEvent = (VodReplyEvent) obj;
                KProperty[] kPropertyArr = VodCommentDetailActivity.propertyRefs;
                Intrinsics.checkNotNullParameter(vodReplyEvent, "it");
                ((DialogHolder) this$0.footerHolder.getValue()).showInput(vodReplyEvent.getReplyId(), vodReplyEvent.getNickname());
                break;
            case 1:
                LineItem lineItem = (LineItem) obj;
                KProperty[] kPropertyArr2 = VodCommentDetailActivity.propertyRefs;
                Intrinsics.checkNotNullParameter(lineItem, "it");
                // Any LineItem triggers a reload; the item itself is only null-checked.
                this$0.loadComments(true);
                break;
            case 2:
                XuSimpleNullResult xuSimpleNullResult = (XuSimpleNullResult) obj;
                KProperty[] kPropertyArr3 = VodCommentDetailActivity.propertyRefs;
                Intrinsics.checkNotNullParameter(xuSimpleNullResult, "it");
                // On failure the list is left alone, but an attached action is still handled
                // further down.
                if (xuSimpleNullResult.isSuccess()) {
                    // The success toast is suppressed when an action comes with the result.
                    if (xuSimpleNullResult.getAction() == null) {
                        TextBindingAdapter.showResToast(this$0, R.string.common_comment_toast_reply_success);
                    }
                    if (((DialogHolder) this$0.footerHolder.getValue()).isShowing()) {
                        ((DialogHolder) this$0.footerHolder.getValue()).close();
                    }
                    LoadMoreAdapter loadMoreAdapter = this$0.replyAdapter;
                    // Load-more is switched off before the new reply goes in at the top.
                    loadMoreAdapter.setLoadMoreEnabled(false);
                    ArrayList arrayList = loadMoreAdapter.items;
                    Object data = xuSimpleNullResult.getData();
                    // A successful result must carry data, and a null here throws.
                    Intrinsics.checkNotNull(data);
                    arrayList.add(0, data);
                    // The insert at index 0 is announced right after the list change, so the
                    // adapter's views match items.
                    loadMoreAdapter.notifyItemInserted(0);
                    Analytics.post("eventUpdateReplyVod");
                }
                // Runs for both success and failure.
                TipAction action = xuSimpleNullResult.getAction();
                if (action != null) {
                    ApkDownloader.handle(this$0, action);
                    break;
                }
                break;
            case 3:
                Throwable th = (Throwable) obj;
                KProperty[] kPropertyArr4 = VodCommentDetailActivity.propertyRefs;
                Intrinsics.checkNotNullParameter(th, "it");
                // Error text is shown only when one can be derived from the throwable, and loading
                // ends either way.
                String errorMessage = ErrorUtils.getErrorMessage(th);
                if (errorMessage != null) {
                    TextBindingAdapter.showTextToast(this$0, errorMessage);
                }
                this$0.finishLoading(null);
                break;
            case 4:
                LineItem lineItem2 = (LineItem) obj;
                KProperty[] kPropertyArr5 = VodCommentDetailActivity.propertyRefs;
                Intrinsics.checkNotNullParameter(lineItem2, "it");
                this$0.loadComments(true);
                break;
            case 5:
                Throwable th2 = (Throwable) obj;
                KProperty[] kPropertyArr6 = VodCommentDetailActivity.propertyRefs;
                Intrinsics.checkNotNullParameter(th2, "it");
                // Unlike case 3, this error branch ends loading without showing any message.
                this$0.finishLoading(null);
                break;
            default:
                View view = (View) obj;
                KProperty[] kPropertyArr7 = VodCommentDetailActivity.propertyRefs;
                Intrinsics.checkNotNullParameter(view, "it");
                ((DialogHolder) this$0.footerHolder.getValue()).showInput("", "");
                break;
        }
        return it;
    }
}
