/*
 * Applies the results of loading a comment's detail and its pages of replies to
 * VideoCommentDetailActivity, with $id picking the branch: 0 for the detail result, 1 for a load
 * error, and any other id for a further page of replies. On a refresh, the detail and error
 * branches also drive the activity's state controller and the static ErrorCounter.count. A failed
 * refresh hands stopLoading a CommentDetailCallbacks that reloads. Both success branches run the
 * same paging steps: store the next key, submit the page, then report the replies to the activity.
 */
package com.pridatec.ui;

import com.peldero.LoadMoreAdapter;
import com.c.data.XuSimplePage;
import com.c.data.XuSimpleResult;
import kotlin.Unit;
import com.solrovan.CommentDetailBinding;
import com.http.ErrorCounter;
import com.format.FormatUtils;
import kotlin.jvm.functions.Function1;
import com.res.ResUtils;
import com.soltezo.RouteCallbacks;
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.VideoCommentDetail;
import com.solrenix.film.video.data.VideoCommentItem;
import com.solrenix.film.video.ui.review.CommentDetailView;
import com.solrenix.film.video.ui.review.VideoCommentDetailActivity;
import com.lanvotro.StateController;
import com.bellavo.ClickUtils;

import java.util.Arrays;

public final class CommentDetailLoadCallbacks implements Function1 {
    public final int $id;
    public final VideoCommentDetailActivity activity;
    /**
     * True when the load replaces the list rather than appending; it is passed through to
     * submitPage and gates the state controller updates.
     */
    public final boolean isRefresh;

    /**
     * This constructor always sets $id to 2, so such an instance only handles reply pages.
     */
    public CommentDetailLoadCallbacks(VideoCommentDetailActivity activity, boolean isRefresh) {
        $id = 2;
        this.activity = activity;
        this.isRefresh = isRefresh;
    }

    @Override
    public final Object invoke(Object o) {
        Unit unit = Unit.INSTANCE;
        boolean isRefresh = this.isRefresh;
        VideoCommentDetailActivity activity = this.activity;
        switch ($id) {
            case 0:
                {
                    XuSimpleResult result = (XuSimpleResult) o;
                    if (isRefresh) {
                        // A refresh resets the counter whatever the outcome; the error branch
                        // increments it instead.
                        ErrorCounter.count = 0;
                        if (result.isSuccess()) {
                            ((StateController) activity.stateController.getValue()).showContent();
                        } else {
                            ((StateController) activity.stateController.getValue()).showError();
                            activity.stopLoading(new CommentDetailCallbacks(activity, 4));
                        }
                    }
                    if (result.isSuccess()) {
                        activity.replyAdapter.setEmptyViewEnabled(true);
                        CommentDetailView detailView = activity.getBinding().commentDetailView;
                        VideoCommentItem comment = ((VideoCommentDetail) result.getData()).getComment();
                        com.velvinia.vod.databinding.VideoCommentDetailBinding binding = detailView.binding;
                        binding.setItem(comment);
                        binding.likeButton.setSelected(comment.getHasLike());
                        // The title shows the count only when it is above zero; with 12 replies,
                        // the count format string receives the single argument 12.
                        if (((VideoCommentDetail) result.getData()).getComment().getReplyCount() > 0) {
                            activity.getBinding().titleBar
                                    .setTitle(String.format(ResUtils.getString(activity, R.string.common_comment_reply_count),
                                    Arrays.copyOf(new Object[]{Integer.valueOf(((VideoCommentDetail) result.getData())
                                    .getComment().getReplyCount())}, 1)));
                        }
                        // The tap on the video area is wired only when the video id is non-empty;
                        // an id of abc yields the route video/detail?videoId=abc, with 1000L
                        // passed as the throttle interval.
                        if (((VideoCommentDetail) result.getData()).getVideo().getId().length() > 0) {
                            String route = FormatUtils.concat("video/detail?videoId=",
                                    ((VideoCommentDetail) result.getData()).getVideo().getId());
                            ClickUtils.onThrottledClick(activity.getBinding().videoLayout, 1000L,
                                    new RouteCallbacks(activity, route, 4));
                        }
                        String next = ((VideoCommentDetail) result.getData()).getNext();
                        LoadMoreAdapter adapter = activity.replyAdapter;
                        adapter.setNextKey(next);
                        // More pages are flagged only while the next key is non-empty, so next
                        // must not be null here.
                        adapter.submitPage(((VideoCommentDetail) result.getData()).getReplies(),
                                ((VideoCommentDetail) result.getData()).getNext().length() > 0, isRefresh);
                        activity.onRepliesLoaded(((VideoCommentDetail) result.getData()).getReplies());
                    }
                    return unit;
                }
            case 1:
                {
                    // Only a refresh counts the failure and shows the error state; a failed later
                    // page just stops loading, and either way stopLoading receives a callback that
                    // reloads from scratch.
                    if (isRefresh) {
                        ErrorCounter.count++;
                        ((StateController) activity.stateController.getValue()).showError();
                    }
                    activity.stopLoading(new CommentDetailCallbacks(activity, 1));
                    return unit;
                }
            default:
                {
                    XuSimplePage page = (XuSimplePage) o;
                    // A failed page leaves both the list and the screen state untouched.
                    if (page.isSuccess()) {
                        activity.replyAdapter.setEmptyViewEnabled(true);
                        String next = page.getData().getNext();
                        LoadMoreAdapter adapter = activity.replyAdapter;
                        adapter.setNextKey(next);
                        adapter.submitPage(page.getData().getItems(), page.getData().getNext().length() > 0, isRefresh);
                        activity.onRepliesLoaded(page.getData().getItems());
                    }
                    return unit;
                }
        }
    }

    /**
     * Lets the caller choose the branch; the argument order differs from that of the two-argument
     * constructor.
     */
    public CommentDetailLoadCallbacks(boolean isRefresh, VideoCommentDetailActivity activity, int id) {
        $id = id;
        this.isRefresh = isRefresh;
        this.activity = activity;
    }
}
