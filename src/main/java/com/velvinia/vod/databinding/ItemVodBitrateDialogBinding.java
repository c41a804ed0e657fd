/*
 * Holds the one-text-view layout item_vod_bitrate_dialog and a PlayUrlItem slot, with static
 * inflate and bind methods that delegate to ItemBinder for this layout id and cast the result.
 */
package com.velvinia.vod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;

import com.solrenix.film.video.R;
import com.solrenix.film.video.data.PlayUrlItem;
import com.jalnenor.ItemBinder;
import com.jalnenor.BindingFinder;

public abstract class ItemVodBitrateDialogBinding extends ItemBinder {
    public final TextView bitrateTextView;
    /**
     * No code in this class assigns it, so it stays null until a subclass or caller sets it.
     */
    public PlayUrlItem playUrlItem;

    /**
     * Keeps the text view and gives ItemBinder a null binding component and a zero local field
     * count.
     */
    public ItemVodBitrateDialogBinding(View _root, TextView bitrateTextView) {
        super(null, 0, _root);
        this.bitrateTextView = bitrateTextView;
    }

    /**
     * Inflates under viewGroup, attaching when z is true, via the four-argument form with no
     * component.
     */
    @NonNull
    public static ItemVodBitrateDialogBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        DataBinderMapperImpl dataBinderMapperImpl = BindingFinder.mapper;
        return inflate(layoutInflater, viewGroup, z, null);
    }

    @Deprecated
    @NonNull
    public static ItemVodBitrateDialogBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        // A binder of another type for this layout would throw ClassCastException at this cast.
        return (ItemVodBitrateDialogBinding) ItemBinder.inflateInternal(layoutInflater, R.layout.item_vod_bitrate_dialog, viewGroup, z, obj);
    }

    @NonNull
    public static ItemVodBitrateDialogBinding inflate(@NonNull LayoutInflater layoutInflater) {
        DataBinderMapperImpl dataBinderMapperImpl = BindingFinder.mapper;
        return inflate(layoutInflater, null);
    }

    @Deprecated
    @NonNull
    public static ItemVodBitrateDialogBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Null parent and no attach, so the returned root belongs to no container yet.
        return (ItemVodBitrateDialogBinding) ItemBinder.inflateInternal(layoutInflater, R.layout.item_vod_bitrate_dialog, null, false, obj);
    }

    public static ItemVodBitrateDialogBinding bind(@NonNull View view) {
        DataBinderMapperImpl dataBinderMapperImpl = BindingFinder.mapper;
        return bind(view, null);
    }

    @Deprecated
    public static ItemVodBitrateDialogBinding bind(@NonNull View view, @Nullable Object obj) {
        return (ItemVodBitrateDialogBinding) ItemBinder.bind(obj, view, R.layout.item_vod_bitrate_dialog);
    }
}
