/*
 * Abstract data-binding class for the episode download item layout, holding the icon view and a
 * slot for the bound episode. Its inflate and bind helpers all end in ItemBinder with the
 * item_vod_episode_download_dialog layout id. The short overloads pass a null binding component to
 * the deprecated long forms, and those long forms cast the ItemBinder result to this type.
 */
package com.velvinia.vod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;

import com.solrenix.film.video.R;
import com.solrenix.film.video.data.VodEpisodeItem;
import com.jalnenor.ItemBinder;
import com.jalnenor.BindingFinder;

public abstract class EpisodeDownloadItemBinding extends ItemBinder {


	@NonNull
	public final ImageView icon;

	@Nullable
	public VodEpisodeItem mItem;

	/**
	 * Passes a null binding component and zero local fields to ItemBinder, so only the root and
	 * the icon are recorded.
	 */
	public EpisodeDownloadItemBinding(View _root,
	      ImageView icon) {
		super(null, 0, _root);
		this.icon = icon;
	}


	@NonNull
	public static EpisodeDownloadItemBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
	  // Reading the static BindingFinder.mapper makes the JVM initialize BindingFinder, if it is
	  // not already initialized, before inflation goes ahead.
	  DataBinderMapperImpl mapper = BindingFinder.mapper;
	  return inflate(inflater, parent, attachToParent, null);
	}

	@Deprecated
	@NonNull
	public static EpisodeDownloadItemBinding inflate(@NonNull LayoutInflater inflater,
	      @Nullable ViewGroup parent, boolean attachToParent,
	      @Nullable Object bindingComponent) {
		// Every inflate path reaches this call or the parentless one below with the same layout
		// id, so the overloads differ only in parent, attach flag and component.
		return (EpisodeDownloadItemBinding)ItemBinder.inflateInternal(inflater, R.layout.item_vod_episode_download_dialog, parent, attachToParent, bindingComponent);
	}



	@NonNull
	public static EpisodeDownloadItemBinding inflate(@NonNull LayoutInflater inflater) {
		DataBinderMapperImpl mapper = BindingFinder.mapper;
		return inflate(inflater, null);
	}

	@Deprecated
	@NonNull
	public static EpisodeDownloadItemBinding inflate(@NonNull LayoutInflater inflater,
	    @Nullable Object bindingComponent) {
		return (EpisodeDownloadItemBinding)ItemBinder.inflateInternal(inflater, R.layout.item_vod_episode_download_dialog, null, false, bindingComponent);
	}

  public static EpisodeDownloadItemBinding bind(@NonNull View view) {
	    DataBinderMapperImpl mapper = BindingFinder.mapper;
	    return bind(view, null);
	}

  @Deprecated
  public static EpisodeDownloadItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Binds a view that already exists instead of inflating one, and hands ItemBinder the same
    // layout id the inflate paths use.
    return (EpisodeDownloadItemBinding)bind(bindingComponent, view, R.layout.item_vod_episode_download_dialog);
  }

}
