/*
 * Abstract data binding for R.layout.item_vod_section. It keeps the section's SimpleVodList view
 * and a public VodSection field. Its bind and inflate overloads route through ItemBinder with that
 * layout and cast the result to this type.
 */
package com.velvinia.vod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;

import com.c.ui.widget.SimpleVodList;
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.VodSection;
import com.jalnenor.ItemBinder;
import com.jalnenor.BindingFinder;

public abstract class VodSectionItemBinding extends ItemBinder {

	/**
	 * Public and not final, with no setter in this class.
	 */
	public VodSection vodSection;

	public final SimpleVodList vodList;


	public VodSectionItemBinding(View view, SimpleVodList ss) {
		// The first two super arguments are always null and 0, whatever the layout.
		super(null, 0, view);
		this.vodList = ss;
	}

	public static VodSectionItemBinding bind(@NonNull View view) {
		DataBinderMapperImpl dataBinderMapper = BindingFinder.mapper;
		return bind(view, null);
	}

	@Deprecated
	public static VodSectionItemBinding bind(@NonNull View view, @Nullable Object obj) {
		// ClassCastException if the binding ItemBinder returns for the view is not a
		// VodSectionItemBinding.
		return (VodSectionItemBinding) ItemBinder.bind(obj, view, R.layout.item_vod_section);
	}

	@NonNull
	public static VodSectionItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
		DataBinderMapperImpl dataBinderMapper = BindingFinder.mapper;
		return inflate(layoutInflater, null);
	}

	@NonNull
	public static VodSectionItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
		DataBinderMapperImpl dataBinderMapper = BindingFinder.mapper;
		// Fills in a null component. The two-argument form above instead uses a null parent and
		// false.
		return inflate(layoutInflater, viewGroup, z, null);
	}

	@Deprecated
	@NonNull
	public static VodSectionItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
		return (VodSectionItemBinding) inflateInternal(layoutInflater, R.layout.item_vod_section, null, false, obj);
	}

	@Deprecated
	@NonNull
	public static VodSectionItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object componentRoot) {
		return (VodSectionItemBinding) inflateInternal(layoutInflater, R.layout.item_vod_section, viewGroup, z, componentRoot);
	}

}
