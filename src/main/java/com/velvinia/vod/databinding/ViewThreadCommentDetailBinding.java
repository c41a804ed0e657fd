/*
 * Binding for a thread comment's detail view: author and time texts, a content layout, a like
 * button and the ThreadCommentItem shown. The static inflate and bind methods pass the
 * view_thread_comment_detail layout ID to ItemBinder and cast the result, and those without an
 * Object argument pass null for it. setThreadComment is left to subclasses.
 */
package com.velvinia.vod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;

import com.jalnenor.BindingFinder;
import com.jalnenor.ItemBinder;
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.ThreadCommentItem;

public abstract class ViewThreadCommentDetailBinding extends ItemBinder {
    public final TextView authorText;
    public final LinearLayout contentLayout;
    public final TextView timeText;
    public final TextView btnLike;

    public ThreadCommentItem threadComment;

    public ViewThreadCommentDetailBinding(
            View view, TextView textView, LinearLayout linearLayout, TextView textView2) {
        super(null, 0, view);
        // Arguments map in order to author text, content layout and time text; the two TextViews
        // share a type, so order matters.
        this.authorText = textView;
        this.contentLayout = linearLayout;
        this.timeText = textView2;
        // The like button is not a parameter but is found under the root by ID. It is null when
        // the view has no btn_like.
        this.btnLike = view.findViewById(R.id.btn_like);
    }

    @Deprecated
    public static ViewThreadCommentDetailBinding bind(@NonNull View view, @Nullable Object obj) {
        return (ViewThreadCommentDetailBinding) ItemBinder.bind(obj, view, R.layout.view_thread_comment_detail);
    }

    @Deprecated
    @NonNull
    public static ViewThreadCommentDetailBinding inflate(
            @NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup,
            boolean z,
            @Nullable Object obj) {
        return (ViewThreadCommentDetailBinding) ItemBinder.inflateInternal(layoutInflater, R.layout.view_thread_comment_detail, viewGroup, z, obj);
    }

    @Deprecated
    @NonNull
    public static ViewThreadCommentDetailBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Inflates with a null parent and false, unlike the comment reply binding in this package,
        // which inflates into a new parent.
        return (ViewThreadCommentDetailBinding) ItemBinder.inflateInternal(layoutInflater, R.layout.view_thread_comment_detail, null, false, obj);
    }

    @NonNull
    public static ViewThreadCommentDetailBinding inflate(@NonNull LayoutInflater layoutInflater) {
        DataBinderMapperImpl mapper = BindingFinder.mapper;
        return inflate(layoutInflater, null);
    }

    @NonNull
    public static ViewThreadCommentDetailBinding inflate(
            @NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        DataBinderMapperImpl mapper = BindingFinder.mapper;
        return inflate(layoutInflater, viewGroup, z, null);
    }

    public static ViewThreadCommentDetailBinding bind(@NonNull View view) {
        DataBinderMapperImpl mapper = BindingFinder.mapper;
        // Forwards with a null Object to the deprecated bind.
        return bind(view, null);
    }

    public abstract void setThreadComment(@Nullable ThreadCommentItem threadCommentItem);
}
