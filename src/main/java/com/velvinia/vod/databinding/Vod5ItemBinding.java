/*
 * Abstract data binding for R.layout.item_vod5. It holds a public Vod5 field and passes its
 * constructor arguments straight to ItemBinder. The bind and inflate overloads route through
 * ItemBinder.bind or inflateInternal with that layout and cast the result; the shorter ones fill
 * in null for the component.
 */
package com.velvinia.vod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;

import com.solrenix.film.video.R;
import com.solrenix.film.video.data.Vod5;
import com.jalnenor.ItemBinder;
import com.jalnenor.BindingFinder;

public abstract class Vod5ItemBinding extends ItemBinder {

	/**
	 * Public and not final, with no setter in this class.
	 */
	public Vod5 vod5;


	public Vod5ItemBinding(Object obj, int i, View view) {
		super(obj, i, view);
	}

	public static Vod5ItemBinding bind(@NonNull View view) {
		DataBinderMapperImpl dataBinderMapper = BindingFinder.mapper;
		return bind(view, null);
	}

	@Deprecated
	public static Vod5ItemBinding bind(@NonNull View view, @Nullable Object obj) {
		// The cast throws ClassCastException if the binding returned for the view is not a
		// Vod5ItemBinding.
		return (Vod5ItemBinding) ItemBinder.bind(obj, view, R.layout.item_vod5);
	}

	@NonNull
	public static Vod5ItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
		DataBinderMapperImpl dataBinderMapper = BindingFinder.mapper;
		return inflate(layoutInflater, null);
	}

	@NonNull
	public static Vod5ItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
		DataBinderMapperImpl dataBinderMapper = BindingFinder.mapper;
		return inflate(layoutInflater, viewGroup, z, null);
	}

	@Deprecated
	@NonNull
	public static Vod5ItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
		// A null parent with false is passed on together with the given component.
		return (Vod5ItemBinding) inflateInternal(layoutInflater, R.layout.item_vod5, null, false, obj);
	}

	@Deprecated
	@NonNull
	public static Vod5ItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object componentRoot) {
		return (Vod5ItemBinding) inflateInternal(layoutInflater, R.layout.item_vod5, viewGroup, z, componentRoot);
	}

}
