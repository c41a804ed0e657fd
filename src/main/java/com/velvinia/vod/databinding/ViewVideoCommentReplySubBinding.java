/*
 * Holds the comment-reply row view_video_comment_reply_sub: an icon, content text, an avatar, and
 * like and delete buttons, plus a VideoCommentReply slot filled through the abstract setReply. The
 * constructor keeps the three views it is passed and looks up the two buttons under the root by
 * id. Static inflate and bind methods pass this layout id to ItemBinder and cast the result.
 */
package com.velvinia.vod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBinderMapperImpl;

import com.google.android.material.imageview.ShapeableImageView;
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.VideoCommentReply;
import com.jalnenor.ItemBinder;
import com.jalnenor.BindingFinder;

public abstract class ViewVideoCommentReplySubBinding extends ItemBinder {
    public final ShapeableImageView avatarImage;
    public final TextView contentView;
    public final ImageView iconView;
    public VideoCommentReply reply;
    public final TextView btnLike;
    public final ImageView btnDelete;

    public ViewVideoCommentReplySubBinding(View view, ImageView iconView, TextView contentView, ShapeableImageView avatarImage) {
        super(null, 0, view);
        this.iconView = iconView;
        this.contentView = contentView;
        this.avatarImage = avatarImage;
        // findViewById returns null when the id is absent, leaving the button field null; a view
        // of another type at that id throws ClassCastException on assignment.
        this.btnLike = view.findViewById(R.id.btn_like);
        this.btnDelete = view.findViewById(R.id.btn_delete);
    }

    @NonNull
    public static ViewVideoCommentReplySubBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        DataBinderMapperImpl dataBinderMapperImpl = BindingFinder.mapper;
        return inflate(layoutInflater, viewGroup, z, null);
    }

    @Deprecated
    @NonNull
    public static ViewVideoCommentReplySubBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        // A binder of another type for this layout throws ClassCastException at this cast.
        return (ViewVideoCommentReplySubBinding) ItemBinder.inflateInternal(layoutInflater, R.layout.view_video_comment_reply_sub, viewGroup, z, obj);
    }

    @NonNull
    public static ViewVideoCommentReplySubBinding inflate(@NonNull LayoutInflater layoutInflater) {
        DataBinderMapperImpl dataBinderMapperImpl = BindingFinder.mapper;
        return inflate(layoutInflater, null);
    }

    @Deprecated
    @NonNull
    public static ViewVideoCommentReplySubBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Unlike the no-parent forms in the other bindings here, this one supplies a fresh
        // LinearLayoutCompat built from the inflater's context as the parent and passes true for
        // attach.
        return (ViewVideoCommentReplySubBinding) ItemBinder.inflateInternal(layoutInflater, R.layout.view_video_comment_reply_sub, new LinearLayoutCompat(layoutInflater.getContext()), true, obj);
    }

    public static ViewVideoCommentReplySubBinding bind(@NonNull View view) {
        DataBinderMapperImpl dataBinderMapperImpl = BindingFinder.mapper;
        return bind(view, null);
    }

    @Deprecated
    public static ViewVideoCommentReplySubBinding bind(@NonNull View view, @Nullable Object obj) {
        return (ViewVideoCommentReplySubBinding) ItemBinder.bind(obj, view, R.layout.view_video_comment_reply_sub);
    }

    /**
     * Abstract hand-off of the reply to the subclass; nothing in this class writes reply.
     */
    public abstract void setReply(VideoCommentReply videoCommentReply);
}
