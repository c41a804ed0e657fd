/*
 * Abstract binding type for the cinema list item layout, holding its title view and an optional
 * cinemaCommon value for subclasses to bind. Every static bind and inflate overload ends in
 * ItemBinder with R.layout.item_vod_cinema and casts the result. The object returned is therefore
 * whichever concrete binding ItemBinder creates for that layout.
 */
package com.velvinia.vod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;

import com.jalnenor.BindingFinder;
import com.jalnenor.ItemBinder;
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.CinemaCommon;

public abstract class ItemVodCinemaBinding extends ItemBinder {

    @Nullable
    public CinemaCommon cinemaCommon;

    @NonNull
    public final TextView titleText;

    public ItemVodCinemaBinding(View view, TextView textView) {
        super(null, 0, view);
        this.titleText = textView;
    }

    /**
     * The overloads without a component argument pass null and delegate to the deprecated variants
     * below.
     */
    public static ItemVodCinemaBinding bind(@NonNull View view) {
        DataBinderMapperImpl mapper = BindingFinder.mapper;
        return bind(view, null);
    }

    @NonNull
    public static ItemVodCinemaBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        DataBinderMapperImpl mapper = BindingFinder.mapper;
        return inflate(layoutInflater, viewGroup, attachToParent, null);
    }

    @Deprecated
    public static ItemVodCinemaBinding bind(@NonNull View view, @Nullable Object obj) {
        // The cast throws ClassCastException if ItemBinder returns a binding of another type for
        // this view.
        return (ItemVodCinemaBinding) ItemBinder.bind(obj, view, R.layout.item_vod_cinema);
    }

    @Deprecated
    @NonNull
    public static ItemVodCinemaBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object obj) {
        return (ItemVodCinemaBinding) ItemBinder.inflateInternal(layoutInflater, R.layout.item_vod_cinema, viewGroup, attachToParent, obj);
    }

    @NonNull
    public static ItemVodCinemaBinding inflate(@NonNull LayoutInflater layoutInflater) {
        DataBinderMapperImpl mapper = BindingFinder.mapper;
        return inflate(layoutInflater, null);
    }

    @Deprecated
    @NonNull
    public static ItemVodCinemaBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        return (ItemVodCinemaBinding) ItemBinder.inflateInternal(layoutInflater, R.layout.item_vod_cinema, null, false, obj);
    }
}
