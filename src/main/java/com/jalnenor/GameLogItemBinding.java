/*
 * Abstract binding for the item_game_logs layout that exposes six view references and a public
 * GameLog field. The static inflate and bind overloads all end in ItemBinder.inflateInternal or
 * ItemBinder.bind with that layout id and cast the result to this type. The overloads without a
 * component first read BindingFinder.mapper and then pass a null component on.
 */
package com.jalnenor;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;

import com.google.android.material.imageview.ShapeableImageView;
import com.solrenix.film.sb.R;
import com.solrenix.film.sb.data.GameLog;

public abstract class GameLogItemBinding extends ItemBinder {
    @NonNull
    public final ShapeableImageView avatarImage;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView amountText;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final TextView detailText;

    /**
     * Plain public field; assigning it runs no code in this class and does not by itself change
     * any view.
     */
    public GameLog log;

    public GameLogItemBinding(View root, ShapeableImageView avatarImage, TextView titleText, TextView timeText,
            TextView amountText, TextView statusText, TextView detailText) {
        // Passes null, 0 and the root to ItemBinder; the view fields below are then set from the
        // arguments with no null check.
        super(null, 0, root);
        this.avatarImage = avatarImage;
        this.titleText = titleText;
        this.timeText = timeText;
        this.amountText = amountText;
        this.statusText = statusText;
        this.detailText = detailText;
    }

    @NonNull
    public static GameLogItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // loads the shared mapper before inflating
        DataBinderMapperImpl mapper = BindingFinder.mapper;
        // Goes to the deprecated four-argument overload with a null component, keeping the
        // caller's parent and attach flag.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static GameLogItemBinding inflate(@NonNull LayoutInflater inflater) {
        // loads the shared mapper before inflating
        DataBinderMapperImpl mapper = BindingFinder.mapper;
        // With a single null argument this resolves to the (LayoutInflater, Object) overload, so
        // the view is inflated with no parent and not attached.
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static GameLogItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // The cast throws ClassCastException if ItemBinder returns a binding of another type for
        // this layout.
        return (GameLogItemBinding) ItemBinder.inflateInternal(inflater, R.layout.item_game_logs, root,
                attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static GameLogItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (GameLogItemBinding) ItemBinder.inflateInternal(inflater, R.layout.item_game_logs, null, false,
                component);
    }

    public static GameLogItemBinding bind(@NonNull View view) {
        // loads the shared mapper before binding
        DataBinderMapperImpl mapper = BindingFinder.mapper;
        // Passes a null component to the overload that binds an already inflated view.
        return bind(view, null);
    }

    @Deprecated
    public static GameLogItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view tree against item_game_logs instead of inflating a new one; the
        // cast requires the result to be this type.
        return (GameLogItemBinding) ItemBinder.bind(component, view, R.layout.item_game_logs);
    }
}
