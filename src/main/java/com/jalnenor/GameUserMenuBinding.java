/*
 * Abstract binding for the item_game_user_menu layout, holding an ImageView reference and a public
 * UserMenuItem field. The inflate and bind overloads end in ItemBinder.inflateInternal or
 * ItemBinder.bind with that layout id and cast the result. The versions without a component first
 * read BindingFinder.mapper and then delegate with a null component.
 */
package com.jalnenor;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;

import com.solrenix.film.sb.R;
import com.solrenix.film.sb.data.UserMenuItem;

public abstract class GameUserMenuBinding extends ItemBinder {
    @NonNull
    public final ImageView imageIcon;

    public UserMenuItem item;

    public GameUserMenuBinding(View root, ImageView imageIcon) {
        // Gives ItemBinder null, 0 and the root, then stores the icon view exactly as passed.
        super(null, 0, root);
        this.imageIcon = imageIcon;
    }

    @NonNull
    public static GameUserMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // loads the shared mapper before inflating
        DataBinderMapperImpl mapper = BindingFinder.mapper;
        // The static read above makes the JVM initialize BindingFinder if needed before this
        // delegates with a null component.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static GameUserMenuBinding inflate(@NonNull LayoutInflater inflater) {
        // loads the shared mapper before inflating
        DataBinderMapperImpl mapper = BindingFinder.mapper;
        // With one null argument this calls the (LayoutInflater, Object) overload, so there is no
        // parent and no attach.
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static GameUserMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // The cast throws ClassCastException if ItemBinder returns a binding of another type for
        // this layout.
        return (GameUserMenuBinding) ItemBinder.inflateInternal(inflater, R.layout.item_game_user_menu, root,
                attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static GameUserMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (GameUserMenuBinding) ItemBinder.inflateInternal(inflater, R.layout.item_game_user_menu, null, false,
                component);
    }

    public static GameUserMenuBinding bind(@NonNull View view) {
        // loads the shared mapper before binding
        DataBinderMapperImpl mapper = BindingFinder.mapper;
        // Binds an existing view with a null component instead of inflating one.
        return bind(view, null);
    }

    @Deprecated
    public static GameUserMenuBinding bind(@NonNull View view, @Nullable Object component) {
        // Matches the given view against item_game_user_menu and casts the result to this type.
        return (GameUserMenuBinding) ItemBinder.bind(component, view, R.layout.item_game_user_menu);
    }
}
