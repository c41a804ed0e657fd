/*
 * Abstract binding base for the item_vod_detail_episode layout, holding a VodEpisodeItem and a
 * LottieAnimationView. The non-deprecated bind and inflate overloads first read
 * BindingFinder.mapper, then pass a null component to the deprecated overloads. Those call the
 * inherited bind or inflate with this layout id and cast the result to this type.
 */
package com.solrovan;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;

import com.airbnb.lottie.LottieAnimationView;
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.VodEpisodeItem;
import com.jalnenor.ItemBinder;
import com.jalnenor.BindingFinder;

public abstract class ItemVodDetailEpisodeBinding extends ItemBinder {
    /**
     * Episode shown by the layout; public and mutable, and not touched by the code in this class.
     */
    public VodEpisodeItem item;
    public final LottieAnimationView animation;
    /**
     * Always passes a null component and zero local fields to ItemBinder; the animation view is
     * supplied by the subclass and cannot change afterwards.
     */
    public ItemVodDetailEpisodeBinding(View _root, LottieAnimationView animation) { super(null, 0, _root); this.animation = animation; }
    @Deprecated
    public static ItemVodDetailEpisodeBinding bind(@NonNull View view, @Nullable Object component) { return (ItemVodDetailEpisodeBinding) bind(component, view, R.layout.item_vod_detail_episode); }
    /**
     * Reading BindingFinder.mapper first makes sure the binding mapper is set up before lookup; the
     * null component then uses the default.
     */
    public static ItemVodDetailEpisodeBinding bind(@NonNull View view) { DataBinderMapperImpl mapper = BindingFinder.mapper; return bind(view, null); }
    @Deprecated
    @NonNull
    public static ItemVodDetailEpisodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attach, @Nullable Object component) { return (ItemVodDetailEpisodeBinding) inflate(inflater, R.layout.item_vod_detail_episode, parent, attach, component); }
    /**
     * Goes through inflate(inflater, null), which inflates with no parent and does not attach.
     */
    @NonNull public static ItemVodDetailEpisodeBinding inflate(@NonNull LayoutInflater inflater) { DataBinderMapperImpl mapper = BindingFinder.mapper; return inflate(inflater, null); }
    @Deprecated
    @NonNull
    public static ItemVodDetailEpisodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) { return (ItemVodDetailEpisodeBinding) inflate(inflater, R.layout.item_vod_detail_episode, null, false, component); }
    /**
     * Reads the mapper, then forwards with a null component to the four-argument overload.
     */
    @NonNull public static ItemVodDetailEpisodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attach) { DataBinderMapperImpl mapper = BindingFinder.mapper; return inflate(inflater, container, attach, null); }
}
