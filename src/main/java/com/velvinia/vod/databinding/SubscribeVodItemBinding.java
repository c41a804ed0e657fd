/*
 * Abstract data-binding class for the subscribed video item layout, with a slot for the bound
 * SubscribeItem. The static inflate and bind helpers funnel into ItemBinder with the
 * item_subscribe_vod layout id. The short overloads pass a null binding component on to the
 * deprecated long forms, which cast the result to this type.
 */
package com.velvinia.vod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;

import com.solrenix.film.video.R;
import com.solrenix.film.video.data.SubscribeItem;
import com.jalnenor.ItemBinder;
import com.jalnenor.BindingFinder;

public abstract class SubscribeVodItemBinding extends ItemBinder {


	@Nullable
	public SubscribeItem mItem;

	/**
	 * Forwards the component, the local field count and the root to ItemBinder unchanged; this
	 * class holds no child view fields of its own.
	 */
	public SubscribeVodItemBinding(Object _bindingComponent, int _localFieldCount, View _root) {
		super(_bindingComponent, _localFieldCount, _root);
	}


	@NonNull
	public static SubscribeVodItemBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
	  // Reading the static BindingFinder.mapper makes the JVM initialize BindingFinder, if needed,
	  // before delegating.
	  DataBinderMapperImpl mapper = BindingFinder.mapper;
	  return inflate(inflater, parent, attachToParent, null);
	}

	@Deprecated
	@NonNull
	public static SubscribeVodItemBinding inflate(@NonNull LayoutInflater inflater,
	      @Nullable ViewGroup parent, boolean attachToParent,
	      @Nullable Object bindingComponent) {
		// The three-argument inflate lands here with a null component, so the only difference
		// between the two paths is the component passed.
		return (SubscribeVodItemBinding)ItemBinder.inflateInternal(inflater, R.layout.item_subscribe_vod, parent, attachToParent, bindingComponent);
	}



	@NonNull
	public static SubscribeVodItemBinding inflate(@NonNull LayoutInflater inflater) {
		DataBinderMapperImpl mapper = BindingFinder.mapper;
		return inflate(inflater, null);
	}

	@Deprecated
	@NonNull
	public static SubscribeVodItemBinding inflate(@NonNull LayoutInflater inflater,
	    @Nullable Object bindingComponent) {
		return (SubscribeVodItemBinding)ItemBinder.inflateInternal(inflater, R.layout.item_subscribe_vod, null, false, bindingComponent);
	}

  public static SubscribeVodItemBinding bind(@NonNull View view) {
	    DataBinderMapperImpl mapper = BindingFinder.mapper;
	    return bind(view, null);
	}

  @Deprecated
  public static SubscribeVodItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Wraps a view that has already been inflated, using the same layout id as the inflate paths,
    // and casts the result to this type.
    return (SubscribeVodItemBinding)bind(bindingComponent, view, R.layout.item_subscribe_vod);
  }

}
