/*
 * Binding for one reply under a comment: an avatar, a name, a shaped cover image, like and delete
 * buttons, and the VodCommentReply shown. The static inflate and bind methods give the
 * view_vod_comment_reply layout ID to ItemBinder and cast the result. setCommentReply is left to
 * subclasses. The inflate overloads without a parent build the view inside a new
 * LinearLayoutCompat, unlike the other bindings here.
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

import com.jalnenor.BindingFinder;
import com.jalnenor.ItemBinder;
import com.google.android.material.imageview.ShapeableImageView;
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.VodCommentReply;

public abstract class ViewVodCommentReplyBinding extends ItemBinder {
    public final ImageView avatarImage;
    public final TextView nameText;
    public final ShapeableImageView coverImage;

    public VodCommentReply commentReply;
    public final TextView btnLike;
    public final ImageView btnDelete;

    public ViewVodCommentReplyBinding(
            View view, ImageView imageView, TextView textView, ShapeableImageView shapeableImageView) {
        super(null, 0, view);
        // Arguments map in order to avatar, name and cover.
        this.avatarImage = imageView;
        this.nameText = textView;
        this.coverImage = shapeableImageView;
        // The like and delete buttons are found under the root by ID rather than passed in; each
        // is null when the view has no matching child.
        this.btnLike = view.findViewById(R.id.btn_like);
        this.btnDelete = view.findViewById(R.id.btn_delete);
    }

    @Deprecated
    public static ViewVodCommentReplyBinding bind(@NonNull View view, @Nullable Object obj) {
        return (ViewVodCommentReplyBinding) ItemBinder.bind(obj, view, R.layout.view_vod_comment_reply);
    }

    @Deprecated
    @NonNull
    public static ViewVodCommentReplyBinding inflate(
            @NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup,
            boolean z,
            @Nullable Object obj) {
        return (ViewVodCommentReplyBinding) ItemBinder.inflateInternal(layoutInflater, R.layout.view_vod_comment_reply, viewGroup, z, obj);
    }

    @Deprecated
    @NonNull
    public static ViewVodCommentReplyBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Passes a LinearLayoutCompat made from the inflater's context as the parent, with true.
        // The reply view is therefore inflated into that fresh container instead of with no
        // parent. inflate(layoutInflater) also takes this path through its null Object.
        return (ViewVodCommentReplyBinding) ItemBinder.inflateInternal(layoutInflater, R.layout.view_vod_comment_reply, new LinearLayoutCompat(layoutInflater.getContext()), true, obj);
    }

    @NonNull
    public static ViewVodCommentReplyBinding inflate(@NonNull LayoutInflater layoutInflater) {
        DataBinderMapperImpl mapper = BindingFinder.mapper;
        return inflate(layoutInflater, null);
    }

    @NonNull
    public static ViewVodCommentReplyBinding inflate(
            @NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        DataBinderMapperImpl mapper = BindingFinder.mapper;
        return inflate(layoutInflater, viewGroup, z, null);
    }

    public static ViewVodCommentReplyBinding bind(@NonNull View view) {
        DataBinderMapperImpl mapper = BindingFinder.mapper;
        // Forwards with a null Object to the deprecated bind.
        return bind(view, null);
    }

    public abstract void setCommentReply(@Nullable VodCommentReply vodCommentReply);
}
