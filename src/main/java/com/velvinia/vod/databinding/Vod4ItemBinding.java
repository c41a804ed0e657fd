/*
 * Abstract data-binding class for the item_vod4 layout, with a slot for the bound Vod4. The
 * inflate and bind helpers all go through ItemBinder with that layout id. The non-deprecated
 * overloads pass a null binding component to their deprecated counterparts, and those cast the
 * result to this type.
 */
package com.velvinia.vod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;

import com.solrenix.film.video.R;
import com.solrenix.film.video.data.Vod4;
import com.jalnenor.ItemBinder;
import com.jalnenor.BindingFinder;

public abstract class Vod4ItemBinding extends ItemBinder {


	@Nullable
	public Vod4 mItem;

	/**
	 * Forwards the component, the local field count and the root to ItemBinder as given.
	 */
	public Vod4ItemBinding(Object _bindingComponent, int _localFieldCount, View _root) {
		super(_bindingComponent, _localFieldCount, _root);
	}


	@NonNull
	public static Vod4ItemBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
	  // Reading the static BindingFinder.mapper makes the JVM initialize BindingFinder, if needed,
	  // before inflating.
	  DataBinderMapperImpl mapper = BindingFinder.mapper;
	  return inflate(inflater, parent, attachToParent, null);
	}

	@Deprecated
	@NonNull
	public static Vod4ItemBinding inflate(@NonNull LayoutInflater inflater,
	      @Nullable ViewGroup parent, boolean attachToParent,
	      @Nullable Object bindingComponent) {
		return (Vod4ItemBinding)ItemBinder.inflateInternal(inflater, R.layout.item_vod4, parent, attachToParent, bindingComponent);
	}



	@NonNull
	public static Vod4ItemBinding inflate(@NonNull LayoutInflater inflater) {
		DataBinderMapperImpl mapper = BindingFinder.mapper;
		return inflate(inflater, null);
	}

	@Deprecated
	@NonNull
	public static Vod4ItemBinding inflate(@NonNull LayoutInflater inflater,
	    @Nullable Object bindingComponent) {
		// The inflater-only path reaches this with no parent and no attach, so the caller must add
		// the returned root to a hierarchy itself.
		return (Vod4ItemBinding)ItemBinder.inflateInternal(inflater, R.layout.item_vod4, null, false, bindingComponent);
	}

  public static Vod4ItemBinding bind(@NonNull View view) {
	    DataBinderMapperImpl mapper = BindingFinder.mapper;
	    return bind(view, null);
	}

  @Deprecated
  public static Vod4ItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Binds an existing view instead of inflating, with the same layout id as the inflate paths.
    return (Vod4ItemBinding)bind(bindingComponent, view, R.layout.item_vod4);
  }

}
