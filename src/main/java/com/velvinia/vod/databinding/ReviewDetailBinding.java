/*
 * Holds the views of a comment-detail screen, found by ID under a root: a detail button, the
 * comment view, the reply list, a state layout, the reply input's own binding and the title bar.
 * bind looks each ID up in a fixed order and throws on the first one missing. The constructor also
 * looks up an optional video row.
 */
package com.velvinia.vod.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.b.widget.CenteredTitleBar;
import com.c.ui.state.StateLayout;
import com.solrenix.film.video.R;
import com.solrenix.film.video.ui.review.CommentDetailView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ReviewDetailBinding implements ViewBinding {
    @NonNull
    public final TextView detailButton;
    @NonNull
    public final CommentDetailView commentView;
    @NonNull
    public final RecyclerView replyList;
    @NonNull
    public final StateLayout stateLayout;
    /**
     * Not a view but the binding built over the reply view by InputHitBinding.bind.
     */
    @NonNull
    public final InputHitBinding replyBinding;
    @NonNull
    public final CenteredTitleBar toolbar;

    /** The comment view, the title bar and the video row under the names the Java load lambdas read. */
    @NonNull
    public final CommentDetailView commentDetailView;
    @NonNull
    public final CenteredTitleBar titleBar;
    /**
     * Not marked NonNull because it comes from findViewById, which yields null when the root has
     * no video_layout; callers must check it.
     */
    public final View videoLayout;

    private final View rootView;

    @Override public View getRoot() { return rootView; }

    /**
     * commentView and commentDetailView are both set from the one comment argument, and toolbar
     * and titleBar from the one title bar argument.
     */
    public ReviewDetailBinding(View rootView, @NonNull TextView textView, @NonNull CommentDetailView commentDetailView, @NonNull RecyclerView recyclerView, @NonNull StateLayout stateLayout, @NonNull InputHitBinding inputHitBinding, @NonNull CenteredTitleBar centeredTitleBar) {
        this.rootView = rootView;
        this.detailButton = textView;
        this.commentView = commentDetailView;
        this.replyList = recyclerView;
        this.stateLayout = stateLayout;
        this.replyBinding = inputHitBinding;
        this.toolbar = centeredTitleBar;
        this.commentDetailView = commentDetailView;
        this.titleBar = centeredTitleBar;
        this.videoLayout = rootView.findViewById(R.id.video_layout);
    }

    @NonNull
    public static ReviewDetailBinding bind(@NonNull View view) {
        // i always holds the ID being looked up, so when a lookup returns null the nested ifs fall
        // through and the exception names that ID. For example, if btn_detail is found but comment
        // is not, the message names comment.
        int i = R.id.btn_detail;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
        if (textView != null) {
            i = R.id.comment;
            CommentDetailView commentDetailView = (CommentDetailView) ViewBindings.findChildViewById(view, i);
            if (commentDetailView != null) {
                i = R.id.list;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, i);
                if (recyclerView != null) {
                    i = R.id.lyt_state;
                    StateLayout stateLayout = (StateLayout) ViewBindings.findChildViewById(view, i);
                    if (stateLayout != null) {
                        i = R.id.reply;
                        View findChildViewById = ViewBindings.findChildViewById(view, i);
                        if (findChildViewById != null) {
                            // The reply view must be present, and it is wrapped in its own binding
                            // before the toolbar lookup runs.
                            InputHitBinding bind = InputHitBinding.bind(findChildViewById);
                            i = R.id.toolbar;
                            CenteredTitleBar centeredTitleBar = (CenteredTitleBar) ViewBindings.findChildViewById(view, i);
                            if (centeredTitleBar != null) {
                                LinearLayout rootLayout = (LinearLayout) view;
                                return new ReviewDetailBinding(view, textView, commentDetailView, recyclerView, stateLayout, bind, centeredTitleBar);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns the ID left in i into
        // its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

}
