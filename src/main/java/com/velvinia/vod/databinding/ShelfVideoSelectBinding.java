/*
 * Inflates or binds the item_shelf_video_select layout and declares setVideo for subclasses to
 * supply a VideoCommon. Each factory ends in ItemBinder with that layout id. The plain overloads
 * pass a null component to the deprecated ones, which do the work.
 */
package com.velvinia.vod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;

import com.jalnenor.BindingFinder;
import com.jalnenor.ItemBinder;
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.VideoCommon;

/**
 * Video Select
 */
public abstract class ShelfVideoSelectBinding extends ItemBinder {

	/**
	 * Nothing shown assigns this field, and setVideo is abstract, so whether it is filled depends
	 * on the subclass.
	 */
	@Nullable
	public VideoCommon videoCommon;

	public ShelfVideoSelectBinding(@NonNull Object object, int id, @NonNull View view) {
		super(object, id, view);
	}

	/**
	 * Goes through inflate(inflater, null), which means a null parent, no attach and no component.
	 */
	@NonNull
	public static ShelfVideoSelectBinding inflate(@NonNull LayoutInflater inflater) {
		DataBinderMapperImpl mapper = BindingFinder.mapper;
		return inflate(inflater, null);
	}

	/**
	 * Keeps the caller's parent and attach flag and adds a null component.
	 */
	@NonNull
	public static ShelfVideoSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
		DataBinderMapperImpl mapper = BindingFinder.mapper;
		return inflate(inflater, parent, attachToParent, null);
	}

	/**
	 * Forwards with a null component to bind(view, component).
	 */
	@NonNull
	public static ShelfVideoSelectBinding bind(@NonNull View view) {
		DataBinderMapperImpl mapper = BindingFinder.mapper;
		return bind(view, null);
	}

	@Deprecated
	@NonNull
	public static ShelfVideoSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		return ItemBinder.inflateInternal(inflater, R.layout.item_shelf_video_select, (ViewGroup) null, false, component);
	}

	/**
	 * The parent may be null; attachToParent is passed along as given.
	 */
	@Deprecated
	@NonNull
	public static ShelfVideoSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
		return ItemBinder.inflateInternal(inflater, R.layout.item_shelf_video_select, parent, attachToParent, component);
	}

	/**
	 * The component goes first in ItemBinder.bind, before the view and the layout id.
	 */
	@Deprecated
	public static ShelfVideoSelectBinding bind(@NonNull View view, @Nullable Object component) {
		return ItemBinder.bind(component, view, R.layout.item_shelf_video_select);
	}

	/**
	 * @param videoCommon The new value
	 */
	public abstract void setVideo(@Nullable VideoCommon videoCommon);
}
