/*
 * Abstract binding for the comment detail layout. The static bind and inflate methods delegate to
 * ItemBinder with that layout's ID and cast the result. Subclasses supply setComment, which
 * setItem forwards to. The constructor stores the three views passed in, finds the like button in
 * the root itself and exposes it under two field names.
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

import com.solrenix.film.video.R;
import com.solrenix.film.video.data.VideoCommentItem;
import com.jalnenor.ItemBinder;
import com.jalnenor.BindingFinder;

public abstract class VideoCommentDetailBinding extends ItemBinder {
   public VideoCommentItem comment;
   public final TextView nameText;
   public final LinearLayout container;
   public final TextView timeText;
   public final TextView btnLike;
   /** [btnLike] under the name the Java load lambda selects. */
   public final TextView likeButton;

   public VideoCommentDetailBinding(View root, TextView nameText, LinearLayout container, TextView timeText) {
      super(null, 0, root);
      this.nameText = nameText;
      this.container = container;
      this.timeText = timeText;
      // Looked up by ID in the root rather than passed in, so it is null when the layout has no
      // btn_like; likeButton then holds null too.
      this.btnLike = root.findViewById(R.id.btn_like);
      this.likeButton = this.btnLike;
   }

   /** Binds [comment] (see setComment), as the Java load lambda calls it. */
   public void setItem(VideoCommentItem comment) {
      setComment(comment);
   }

   public static VideoCommentDetailBinding bind(@NonNull View view) {
      DataBinderMapperImpl mapper = BindingFinder.mapper;
      // Delegates with a null component to the two-argument overload.
      return bind(view, null);
   }

   @NonNull
   public static VideoCommentDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      DataBinderMapperImpl mapper = BindingFinder.mapper;
      // Passes a null component to the four-argument overload, which inflates the comment detail
      // layout into parent.
      return inflate(inflater, parent, attachToParent, null);
   }

   @Deprecated
   public static VideoCommentDetailBinding bind(@NonNull View view, @Nullable Object component) {
      // The cast throws a ClassCastException if ItemBinder returns a binding of another class for
      // this view.
      return (VideoCommentDetailBinding)ItemBinder.bind(component, view, R.layout.view_video_comment_detail);
   }

   @Deprecated
   @NonNull
   public static VideoCommentDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
      return (VideoCommentDetailBinding)ItemBinder.inflateInternal(inflater, R.layout.view_video_comment_detail, parent, attachToParent, component);
   }

   @NonNull
   public static VideoCommentDetailBinding inflate(@NonNull LayoutInflater inflater) {
      DataBinderMapperImpl mapper = BindingFinder.mapper;
      return inflate(inflater, null);
   }

   @Deprecated
   @NonNull
   public static VideoCommentDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
      // With no parent and no attach, the inflated root is returned without being added to any
      // view group.
      return (VideoCommentDetailBinding)ItemBinder.inflateInternal(inflater, R.layout.view_video_comment_detail, null, false, component);
   }

   public abstract void setComment(VideoCommentItem comment);
}
