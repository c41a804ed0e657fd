/*
 * Abstract data binding for an article comment row. The constructor receives eight views and looks
 * up five more by id under the root, and a concrete subclass implements setArticleComment. Every
 * static bind and inflate overload ends in ItemBinder.bind or inflateInternal with
 * R.layout.view_article_comment and casts the result to this type. The shorter overloads pass null
 * for the component, and the single-inflater form also passes a null parent and false.
 */
package com.velvinia.vod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.recyclerview.widget.RecyclerView;

import com.solrenix.film.video.R;
import com.solrenix.film.video.data.ArticleCommentItem;
import com.jalnenor.ItemBinder;
import com.jalnenor.BindingFinder;

public abstract class ViewArticleCommentBinding extends ItemBinder {

	public final ImageView avatarImage;

	public final TextView titleText;

	public final TextView contentText;

	public final FrameLayout imageContainer;

	public final LinearLayout actionsLayout;

	public final RelativeLayout replyLayout;

	public final RecyclerView repliesList;

	public final TextView timeText;

	/**
	 * Public and not final; getArticleComment returns it as is.
	 */
	public ArticleCommentItem mArticleComment;

	public final TextView btnLike;

	public final ImageView btnDelete;

	public final TextView btnViewAll;

	public final FrameLayout lytAvatar;

	public final LinearLayout lytSub;


	public ViewArticleCommentBinding(View view, ImageView imageView, TextView textView, TextView contentText, FrameLayout frameLayout, LinearLayout linearLayout, RelativeLayout relativeLayout, RecyclerView recyclerView, TextView textView2) {
		// The first two super arguments are fixed to null and 0 here, whatever the caller has.
		super(null, 0, view);
		this.avatarImage = imageView;
		this.titleText = textView;
		this.contentText = contentText;
		this.imageContainer = frameLayout;
		this.actionsLayout = linearLayout;
		this.replyLayout = relativeLayout;
		this.repliesList = recyclerView;
		this.timeText = textView2;
		// findViewById returns null when the layout has no view with that id, so each of these
		// five fields is null in that case and is not checked.
		this.btnLike = view.findViewById(R.id.btn_like);
		this.btnDelete = view.findViewById(R.id.btn_delete);
		this.btnViewAll = view.findViewById(R.id.btn_view_all);
		this.lytAvatar = view.findViewById(R.id.lyt_avatar);
		this.lytSub = view.findViewById(R.id.lyt_sub);
	}

	public ArticleCommentItem getArticleComment() {
		return mArticleComment;
	}

	public static ViewArticleCommentBinding bind(@NonNull View view) {
		DataBinderMapperImpl dataBinderMapper = BindingFinder.mapper;
		return bind(view, null);
	}

	@Deprecated
	public static ViewArticleCommentBinding bind(@NonNull View view, @Nullable Object obj) {
		// The cast throws ClassCastException if the binding returned for the view is not a
		// ViewArticleCommentBinding.
		return (ViewArticleCommentBinding) ItemBinder.bind(obj, view, R.layout.view_article_comment);
	}

	@NonNull
	public static ViewArticleCommentBinding inflate(@NonNull LayoutInflater layoutInflater) {
		DataBinderMapperImpl dataBinderMapper = BindingFinder.mapper;
		return inflate(layoutInflater, null);
	}

	@NonNull
	public static ViewArticleCommentBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
		DataBinderMapperImpl dataBinderMapper = BindingFinder.mapper;
		// Adds a null component and delegates to the four-argument overload below.
		return inflate(layoutInflater, viewGroup, z, null);
	}

	@Deprecated
	@NonNull
	public static ViewArticleCommentBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
		return (ViewArticleCommentBinding) inflateInternal(layoutInflater, R.layout.view_article_comment, null, false, obj);
	}

	@Deprecated
	@NonNull
	public static ViewArticleCommentBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object componentRoot) {
		return (ViewArticleCommentBinding) inflateInternal(layoutInflater, R.layout.view_article_comment, viewGroup, z, componentRoot);
	}

	public abstract void setArticleComment(ArticleCommentItem articleCommentItem);
}
