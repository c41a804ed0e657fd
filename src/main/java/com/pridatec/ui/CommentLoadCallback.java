/*
 * Handles the outcomes of a comment page request from CommentDialog.loadComments: type 0 takes a
 * response, any other type a thrown failure. The reset flag marks a first-page load; only then do
 * the handlers touch the state layout and ErrorCounter. A successful response feeds the dialog's
 * adapter and title, and copies like and delete flags for comments and their replies into the
 * activity-scoped view models.
 */
package com.pridatec.ui;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.peldero.LoadMoreAdapter;
import com.c.data.XuSimpleResult;
import com.c.ui.arch.XuArchActivity;
import com.app.storage.AppUtils;
import com.app.storage.TagBinder;
import com.reaction.DeleteCommentState;
import com.reaction.DeleteReplyState;
import com.reaction.LikeCommentState;
import com.reaction.LikeReplyState;
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.VideoCommentItem;
import com.solrenix.film.video.data.VideoCommentList;
import com.solrenix.film.video.data.VideoCommentReply;
import com.http.ErrorCounter;
import com.util.ViewUtils;

import java.util.ArrayList;
import java.util.Arrays;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CommentLoadCallback implements Function1 {
    public final int type;
    public final boolean reset;
    public final CommentDialog dialog;

    public CommentLoadCallback(boolean z, CommentDialog commentDialog, int i) {
        this.type = i;
        this.reset = z;
        this.dialog = commentDialog;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        CommentDialog this$0 = this.dialog;
        boolean z = this.reset;
        switch (this.type) {
            case 0:
                XuSimpleResult result = (XuSimpleResult) obj;
                Intrinsics.checkNotNullParameter(result, "it");
                // Any first-page response, successful or not, zeroes ErrorCounter.count and leaves
                // the loading state for content or error; later pages leave the layout alone.
                if (z) {
                    ErrorCounter.count = 0;
                    if (result.isSuccess()) {
                        this$0.getPresenter().showContent();
                    } else {
                        this$0.getPresenter().showError();
                    }
                }
                // A response that is not a success adds nothing, so on a later page it changes
                // nothing visible.
                if (result.isSuccess()) {
                    LoadMoreAdapter loadMoreAdapter = this$0.commentAdapter;
                    loadMoreAdapter.setLoadMoreEnabled(true);
                    String next = ((VideoCommentList) result.getData()).getNext();
                    loadMoreAdapter.setFooterText(next);
                    // hasMore is true only when next is non-empty, so next "" marks the last page;
                    // the reset flag is passed on so updateItems can tell a first page from a
                    // later one.
                    loadMoreAdapter.updateItems(((VideoCommentList) result.getData()).getItems(), ((VideoCommentList) result.getData()).getNext().length() > 0, z);
                    // Counts above 1 pick the count string, 0 or 1 the other; either is formatted
                    // with the count, e.g. 12 gives common_comment_tab_comment_count with 12.
                    String stringById2 = AppUtils.getStringById(((VideoCommentList) result.getData()).getVideo().getCommentCount() > 1 ? R.string.common_comment_tab_comment_count : R.string.common_comment_tab_comment);
                    this$0.getBinding().titleText.setText(String.format(stringById2, Arrays.copyOf(new Object[]{Integer.valueOf(((VideoCommentList) result.getData()).getVideo().getCommentCount())}, 1)));
                    for (VideoCommentItem videoCommentItem : ((VideoCommentList) result.getData()).getItems()) {
                        // Only true flags are written, keyed by comment id; a false flag leaves
                        // any earlier entry unchanged.
                        if (videoCommentItem.getHasLike()) {
                            TagBinder value = (LikeCommentState) this$0.likeCommentLazy.getValue();
                            String id = videoCommentItem.getId();
                            value.setValue(Boolean.TRUE, id);
                        }
                        if (videoCommentItem.getCanDeleteX()) {
                            TagBinder value2 = (DeleteCommentState) this$0.deleteCommentLazy.getValue();
                            String id2 = videoCommentItem.getId();
                            value2.setValue(Boolean.TRUE, id2);
                        }
                    }
                    Iterable<VideoCommentItem> items = ((VideoCommentList) result.getData()).getItems();
                    // Replies of every comment on this page are flattened into one list, then
                    // their flags are copied the same way.
                    ArrayList replies = new ArrayList();
                    for (VideoCommentItem item : items) {
                        CollectionsKt.addAll(replies, item.getReplies());
                    }
                    ArrayList<VideoCommentReply> arrayList = (ArrayList) replies;
                    for (VideoCommentReply videoCommentReply : arrayList) {
                        if (videoCommentReply.getHasLike()) {
                            TagBinder value3 = (LikeReplyState) this$0.likeReplyLazy.getValue();
                            String id3 = videoCommentReply.getId();
                            value3.setValue(Boolean.TRUE, id3);
                        }
                        if (videoCommentReply.getCanDeleteX()) {
                            TagBinder value4 = (DeleteReplyState) this$0.deleteReplyLazy.getValue();
                            String id4 = videoCommentReply.getId();
                            value4.setValue(Boolean.TRUE, id4);
                        }
                    }
                }
                return unit;
            default:
                Throwable it = (Throwable) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                // Only a failed first-page load counts toward ErrorCounter.count and shows the
                // error state; failed later pages change neither.
                if (z) {
                    ErrorCounter.count++;
                    this$0.getPresenter().showError();
                }
                Context context = this$0.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                AppCompatActivity appCompatActivity = ViewUtils.findActivity(context);
                // Any failure hides the host's loading indicator when the dialog sits in an
                // XuArchActivity; a null or other activity skips this.
                if (appCompatActivity instanceof XuArchActivity) {
                    XuArchActivity xuArchActivity = (XuArchActivity) appCompatActivity;
                    xuArchActivity.hideLoading(null);
                }
                return unit;
        }
    }
}
