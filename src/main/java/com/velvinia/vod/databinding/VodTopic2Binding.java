/*
 * Builds the item_vod_topic2 binding, which keeps a SimpleVodList and a title TextView from the
 * layout plus a nullable VodTopic2 slot. The no-component factories forward null to the deprecated
 * overloads, and those call ItemBinder with the layout id. Both views are fixed at construction
 * and never reassigned.
 */
package com.velvinia.vod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;

import com.c.ui.widget.SimpleVodList;
import com.jalnenor.BindingFinder;
import com.jalnenor.ItemBinder;
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.VodTopic2;

/**
 * VodTopic 2
 */
public abstract class VodTopic2Binding extends ItemBinder {

	/**
	 * No shown code assigns this field, so it may still be null when read.
	 */
	@Nullable
	public VodTopic2 vodTopic2;

	@NonNull
	public final SimpleVodList list;
	@NonNull
	public final TextView titleView;

	/**
	 * The list and title are stored as given; ItemBinder receives null and id 0 rather than values
	 * from the caller.
	 */
	public VodTopic2Binding(@NonNull View view, @NonNull SimpleVodList list, @NonNull TextView titleView) {
		super(null, 0, view);
		this.list = list;
		this.titleView = titleView;
	}

	/**
	 * Same as inflate(inflater, null): a null parent, no attach and no component.
	 */
	@NonNull
	public static VodTopic2Binding inflate(@NonNull LayoutInflater inflater) {
		DataBinderMapperImpl mapper = BindingFinder.mapper;
		return inflate(inflater, null);
	}

	/**
	 * The caller's parent may be null; the attach flag passes through unchanged.
	 */
	@NonNull
	public static VodTopic2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
		DataBinderMapperImpl mapper = BindingFinder.mapper;
		return inflate(inflater, parent, attachToParent, null);
	}

	@NonNull
	public static VodTopic2Binding bind(@NonNull View view) {
		DataBinderMapperImpl mapper = BindingFinder.mapper;
		return bind(view, null);
	}

	/**
	 * Inflates with a null parent and attachToParent false.
	 */
	@Deprecated
	@NonNull
	public static VodTopic2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		return ItemBinder.inflateInternal(inflater, R.layout.item_vod_topic2, (ViewGroup) null, false, component);
	}

	@Deprecated
	@NonNull
	public static VodTopic2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
		return ItemBinder.inflateInternal(inflater, R.layout.item_vod_topic2, parent, attachToParent, component);
	}

	/**
	 * The component goes first in the ItemBinder.bind call, the layout id last.
	 */
	@Deprecated
	public static VodTopic2Binding bind(@NonNull View view, @Nullable Object component) {
		return ItemBinder.bind(component, view, R.layout.item_vod_topic2);
	}
}
