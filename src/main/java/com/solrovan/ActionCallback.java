/*
 * Binds the DKPlayer test page's layout, whose FrameLayout root holds one required VodVideoView
 * found by id.
 */
package com.solrovan;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrenix.film.video.R;
import com.solrenix.film.video.widget.player.VodVideoView;

/** Binding of activity_test_dk (the DKPlayer test page): its one player. */
public final class ActionCallback implements ViewBinding {
    public final VodVideoView player;
    private final FrameLayout rootView;

    @Override public FrameLayout getRoot() { return rootView; }

    private ActionCallback(FrameLayout rootView, VodVideoView player) { this.rootView = rootView; this.player = player; }

    @NonNull public static ActionCallback bind(@NonNull View rootView) {
        // The cast fails with ClassCastException if the view with id player is not a VodVideoView.
        VodVideoView player = (VodVideoView) ViewBindings.findChildViewById(rootView, R.id.player);
        if (player == null) {
            // The message carries the full resource name of the missing id.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.player)));
        }
        // The root passed in must itself be a FrameLayout, or this cast throws.
        return new ActionCallback((FrameLayout) rootView, player);
    }
}
