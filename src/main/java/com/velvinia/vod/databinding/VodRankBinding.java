/*
 * Builds the item_vod_rank binding, which keeps a SimpleVodNoSpaceList from the layout and a
 * nullable VodRank slot. Public factories without a component pass null to the deprecated
 * overloads. Those overloads call ItemBinder with the layout id.
 */
package com.velvinia.vod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;

import com.c.ui.widget.SimpleVodNoSpaceList;
import com.jalnenor.BindingFinder;
import com.jalnenor.ItemBinder;
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.VodRank;

/**
 * Vod Rank
 */
public abstract class VodRankBinding extends ItemBinder {

	/**
	 * No code here assigns this field, so readers must allow for null.
	 */
	@Nullable
	public VodRank vodRank;

	/**
	 * Set once by the constructor, and the same list for the life of the binding.
	 */
	@NonNull
	public final SimpleVodNoSpaceList list;

	/**
	 * Only the root and the list come from the caller; ItemBinder gets null and id 0.
	 */
	public VodRankBinding(@NonNull View view, @NonNull SimpleVodNoSpaceList list) {
		super(null, 0, view);
		this.list = list;
	}

	/**
	 * Equivalent to inflate(inflater, null): no parent, no attach and no component.
	 */
	@NonNull
	public static VodRankBinding inflate(@NonNull LayoutInflater inflater) {
		DataBinderMapperImpl mapper = BindingFinder.mapper;
		return inflate(inflater, null);
	}

	/**
	 * Passes the caller's parent and attach flag on, with a null component.
	 */
	@NonNull
	public static VodRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
		DataBinderMapperImpl mapper = BindingFinder.mapper;
		return inflate(inflater, parent, attachToParent, null);
	}

	@NonNull
	public static VodRankBinding bind(@NonNull View view) {
		DataBinderMapperImpl mapper = BindingFinder.mapper;
		return bind(view, null);
	}

	/**
	 * A null parent and false attach flag, so the root comes back without a parent.
	 */
	@Deprecated
	@NonNull
	public static VodRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		return ItemBinder.inflateInternal(inflater, R.layout.item_vod_rank, (ViewGroup) null, false, component);
	}

	@Deprecated
	@NonNull
	public static VodRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
		return ItemBinder.inflateInternal(inflater, R.layout.item_vod_rank, parent, attachToParent, component);
	}

	/**
	 * ItemBinder.bind gets the component first, then the view and item_vod_rank.
	 */
	@Deprecated
	public static VodRankBinding bind(@NonNull View view, @Nullable Object component) {
		return ItemBinder.bind(component, view, R.layout.item_vod_rank);
	}
}
