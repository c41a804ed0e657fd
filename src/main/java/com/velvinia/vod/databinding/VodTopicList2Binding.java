/*
 * Builds bindings for item_vod_topic_list2 and keeps a nullable VodCommon slot for the data shown.
 * Public factories without a component pass null to the deprecated overloads. Those overloads give
 * ItemBinder the layout id.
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
import com.solrenix.film.video.data.VodCommon;

/**
 * VodTopic List 2
 */
public abstract class VodTopicList2Binding extends ItemBinder {

	/**
	 * Nothing shown assigns this field, so readers must check for null.
	 */
	@Nullable
	public VodCommon vodCommon;

	/**
	 * Passes all three arguments straight to ItemBinder and adds no state.
	 */
	public VodTopicList2Binding(@NonNull Object object, int id, @NonNull View view) {
		super(object, id, view);
	}

	/**
	 * Equivalent to inflate(inflater, null): no parent, no attach and no component.
	 */
	@NonNull
	public static VodTopicList2Binding inflate(@NonNull LayoutInflater inflater) {
		DataBinderMapperImpl mapper = BindingFinder.mapper;
		return inflate(inflater, null);
	}

	/**
	 * Keeps the caller's parent and attach flag, with a null component.
	 */
	@NonNull
	public static VodTopicList2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
		DataBinderMapperImpl mapper = BindingFinder.mapper;
		return inflate(inflater, parent, attachToParent, null);
	}

	@NonNull
	public static VodTopicList2Binding bind(@NonNull View view) {
		DataBinderMapperImpl mapper = BindingFinder.mapper;
		return bind(view, null);
	}

	/**
	 * A null parent and attachToParent false, so the root is returned unattached.
	 */
	@Deprecated
	@NonNull
	public static VodTopicList2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		return ItemBinder.inflateInternal(inflater, R.layout.item_vod_topic_list2, (ViewGroup) null, false, component);
	}

	@Deprecated
	@NonNull
	public static VodTopicList2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
		return ItemBinder.inflateInternal(inflater, R.layout.item_vod_topic_list2, parent, attachToParent, component);
	}

	/**
	 * ItemBinder.bind takes the component before the view and the layout id.
	 */
	@Deprecated
	public static VodTopicList2Binding bind(@NonNull View view, @Nullable Object component) {
		return ItemBinder.bind(component, view, R.layout.item_vod_topic_list2);
	}
}
