/*
 * Inflates or binds the item_vod10 layout and keeps a nullable Vod10 slot. The factories without a
 * component pass null to the deprecated overloads. Those overloads call ItemBinder with the layout
 * id.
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
import com.solrenix.film.video.data.Vod10;

/**
 * Vod 10
 */
public abstract class Vod10ItemBinding extends ItemBinder {

	/**
	 * No code shown assigns this field, so it can be null when read.
	 */
	@Nullable
	public Vod10 vod10;

	/**
	 * Passes all three arguments on to ItemBinder and sets nothing else.
	 */
	public Vod10ItemBinding(@NonNull Object object, int id, @NonNull View view) {
		super(object, id, view);
	}

	/**
	 * Goes through inflate(inflater, null): a null parent, no attach and no component.
	 */
	@NonNull
	public static Vod10ItemBinding inflate(@NonNull LayoutInflater inflater) {
		DataBinderMapperImpl mapper = BindingFinder.mapper;
		return inflate(inflater, null);
	}

	/**
	 * The caller's parent and attach flag pass through, with a null component.
	 */
	@NonNull
	public static Vod10ItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
		DataBinderMapperImpl mapper = BindingFinder.mapper;
		return inflate(inflater, parent, attachToParent, null);
	}

	@NonNull
	public static Vod10ItemBinding bind(@NonNull View view) {
		DataBinderMapperImpl mapper = BindingFinder.mapper;
		return bind(view, null);
	}

	/**
	 * Inflates with a null parent and false attach flag.
	 */
	@Deprecated
	@NonNull
	public static Vod10ItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		return ItemBinder.inflateInternal(inflater, R.layout.item_vod10, (ViewGroup) null, false, component);
	}

	@Deprecated
	@NonNull
	public static Vod10ItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
		return ItemBinder.inflateInternal(inflater, R.layout.item_vod10, parent, attachToParent, component);
	}

	/**
	 * The component goes first in ItemBinder.bind, then the view and item_vod10.
	 */
	@Deprecated
	public static Vod10ItemBinding bind(@NonNull View view, @Nullable Object component) {
		return ItemBinder.bind(component, view, R.layout.item_vod10);
	}
}
