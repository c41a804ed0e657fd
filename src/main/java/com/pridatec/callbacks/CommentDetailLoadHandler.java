/*
 * Handles the results of loading a comment's detail and its replies on the detail screen, and
 * fills the header, title bar, link and reply list. One invoke serves three roles chosen by index.
 * Role 0 takes the full detail result, role 1 takes a request failure, and the default role takes
 * a further page of replies. All three write to the same activity's reply adapter and page state.
 * The refresh flag tells them whether this result replaces the list, in which case page state and
 * the shared ErrorCounter are touched, or is appended to it.
 */
package com.pridatec.callbacks;

import com.dortara.ActionLambda;
import com.peldero.LoadMoreAdapter;
import com.c.data.XuSimplePage;
import com.c.data.XuSimpleResult;
import com.solrovan.CommentDetailBinding;
import com.http.ErrorCounter;
import com.extensions.ViewExtensions;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import com.app.storage.AppUtils;
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.VodCommentDetail;
import com.solrenix.film.video.data.VodCommentItem;
import com.solrenix.film.video.ui.comment.CommentDetailView;
import com.solrenix.film.video.ui.comment.VodCommentDetailActivity;
import com.lanvotro.PageStateHolder;
import com.debug.DebugLogger;
import kotlin.Unit;

import java.util.Arrays;

/**
 * A single instance handles only one role, fixed by its index, so a caller passes one instance per
 * callback slot (success, error, page).
 */
public final class CommentDetailLoadHandler implements Function1 {
    public final int index;
    public final VodCommentDetailActivity activity;
    /**
     * True when the load started from scratch. It is passed on to updateItems and guards every
     * page-state and ErrorCounter change.
     */
    public final boolean refresh;

    /**
     * Forces index 2, which falls to the default branch, so this constructor only builds the
     * reply-page handler.
     */
    public CommentDetailLoadHandler(VodCommentDetailActivity vodCommentDetailActivity, boolean z) {
        this.index = 2;
        this.activity = vodCommentDetailActivity;
        this.refresh = z;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.index) {
            case 0:
                XuSimpleResult xuSimpleResult = (XuSimpleResult) obj;
                KProperty[] propertyRefs = VodCommentDetailActivity.propertyRefs;
                Intrinsics.checkNotNullParameter(xuSimpleResult, "it");
                VodCommentDetailActivity vodCommentDetailActivity = this.activity;
                boolean z = this.refresh;
                // Page state and the error counter only change on a refresh. A load-more result
                // that fails leaves the screen as it was and does nothing here.
                if (z) {
                    // Reset before checking success, so any refresh result clears the count,
                    // including a failed one. Role 1 raises it again on a thrown error.
                    ErrorCounter.count = 0;
                    if (xuSimpleResult.isSuccess()) {
                        ((PageStateHolder) vodCommentDetailActivity.replyListHolder.getValue()).showContent();
                    } else {
                        ((PageStateHolder) vodCommentDetailActivity.replyListHolder.getValue()).showError();
                        // On a failed refresh the error page is shown and the loading indicator is
                        // hidden with DetailActivityAction index 4 as its follow-up.
                        vodCommentDetailActivity.hideLoading(new DetailActivityAction(vodCommentDetailActivity, 4));
                    }
                }
                if (xuSimpleResult.isSuccess()) {
                    // Load-more is enabled again here, so further pages can be requested only
                    // after a successful result.
                    vodCommentDetailActivity.replyAdapter.setLoadMoreEnabled(true);
                    CommentDetailView commentDetailView = vodCommentDetailActivity.getBinding().commentDetail;
                    VodCommentItem comment = ((VodCommentDetail) xuSimpleResult.getData()).getComment();
                    Intrinsics.checkNotNullParameter(comment, "item");
                    CommentDetailBinding binding = commentDetailView.binding;
                    binding.setItem(comment);
                    binding.likeView.setSelected(comment.getHasLike());
                    // The title only changes when there is at least one reply. With 0 replies the
                    // title bar keeps whatever it showed before.
                    if (((VodCommentDetail) xuSimpleResult.getData()).getComment().getReplyCount() > 0) {
                        Object[] objArr = new Object[1];
                        objArr[0] = Integer.valueOf(((VodCommentDetail) xuSimpleResult.getData()).getComment().getReplyCount());
                        String string = AppUtils.getStringRes(vodCommentDetailActivity, R.string.common_comment_reply_count);
                        // The resource string is a format pattern with one argument. For example,
                        // a pattern of "%d replies" with a count of 12 gives "12 replies".
                        String format = String.format(string, Arrays.copyOf(objArr, objArr.length));
                        vodCommentDetailActivity.getBinding().titleBar.setTitle(format);
                    }
                    // An empty vod id installs no click handler, so the title stays inert for
                    // comments without a linked vod.
                    if (((VodCommentDetail) xuSimpleResult.getData()).getVod().getId().length() > 0) {
                        String url = DebugLogger.join("vod/detail?vodId=", ((VodCommentDetail) xuSimpleResult.getData()).getVod().getId());
                        ActionLambda actionLambda = new ActionLambda(vodCommentDetailActivity, url, 10);
                        // Repeated taps on the vod title within 1000 ms are dropped, so one burst
                        // of taps opens the vod detail route only once.
                        ViewExtensions.setThrottledClick(vodCommentDetailActivity.getBinding().vodTitle, 1000L, actionLambda);
                    }
                    String next = ((VodCommentDetail) xuSimpleResult.getData()).getNext();
                    LoadMoreAdapter loadMoreAdapter = vodCommentDetailActivity.replyAdapter;
                    loadMoreAdapter.setFooterText(next);
                    loadMoreAdapter.updateItems(((VodCommentDetail) xuSimpleResult.getData()).getReplies(),
                            ((VodCommentDetail) xuSimpleResult.getData()).getNext().length() > 0, z);
                    // Runs after updateItems with the same reply list, so the activity's per-reply
                    // state matches the rows just shown.
                    vodCommentDetailActivity.updateReplyStates(((VodCommentDetail) xuSimpleResult.getData()).getReplies());
                }
                return Unit.INSTANCE;
            case 1:
                Throwable th = (Throwable) obj;
                KProperty[] propertyRefs2 = VodCommentDetailActivity.propertyRefs;
                Intrinsics.checkNotNullParameter(th, "it");
                // A thrown error only counts toward ErrorCounter and shows the error page on a
                // refresh. Either way the loading indicator is hidden below.
                if (this.refresh) {
                    ErrorCounter.count++;
                    ((PageStateHolder) this.activity.replyListHolder.getValue()).showError();
                }
                this.activity.hideLoading(new DetailActivityAction(this.activity, 1));
                return Unit.INSTANCE;
            // Reached by index 2 and by any other unlisted index. It handles a page of replies the
            // same way role 0 handles the replies in the full detail, but leaves the header and
            // title alone.
            default:
                XuSimplePage xuSimplePage = (XuSimplePage) obj;
                KProperty[] propertyRefs3 = VodCommentDetailActivity.propertyRefs;
                Intrinsics.checkNotNullParameter(xuSimplePage, "it");
                VodCommentDetailActivity vodCommentDetailActivity2 = this.activity;
                boolean z2 = this.refresh;
                if (xuSimplePage.isSuccess()) {
                    vodCommentDetailActivity2.replyAdapter.setLoadMoreEnabled(true);
                    String next2 = xuSimplePage.getData().getNext();
                    LoadMoreAdapter loadMoreAdapter2 = vodCommentDetailActivity2.replyAdapter;
                    loadMoreAdapter2.setFooterText(next2);
                    // The next cursor decides the more-pages flag here just as in role 0: "" means
                    // this was the last page.
                    loadMoreAdapter2.updateItems(xuSimplePage.getData().getItems(), xuSimplePage.getData().getNext().length() > 0, z2);
                    vodCommentDetailActivity2.updateReplyStates(xuSimplePage.getData().getItems());
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * General constructor, used for roles 0 and 1 (and any index) where the caller picks the
     * branch.
     */
    public CommentDetailLoadHandler(boolean z, VodCommentDetailActivity vodCommentDetailActivity, int i) {
        this.index = i;
        this.refresh = z;
        this.activity = vodCommentDetailActivity;
    }
}
