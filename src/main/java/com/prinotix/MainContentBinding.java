/*
 * Holds typed references to eleven views under a screen root that must be a LinearLayout. The
 * static bind method looks each view up below the root by its R.id, in a fixed order, and builds
 * the binding only when all eleven are present. If any lookup returns null, it stops at that view
 * and throws with the missing resource's name, so the failing layout can be found. getRoot returns
 * the view passed to bind.
 */
package com.prinotix;

import android.content.res.Resources;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.b.bk.BKFrameLayout;
import com.b.bk.BKLinearLayout;
import com.b.bk.BKTextView;
import com.b.widget.CenteredTitleBar;
import com.c.ui.state.StateLayout;
import com.solrenix.film.user.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MainContentBinding implements ViewBinding {
    public final TextView timeText;
    public final BKTextView confirmButton;
    public final BKLinearLayout endLayout;
    public final ImageView mkImage;
    public final CenteredTitleBar titleBar;
    public final RecyclerView recyclerView;
    public final BKTextView startButton;
    public final FrameLayout mkLayout;
    public final StateLayout stateLayout;
    public final BKFrameLayout backgroundLayout;

    public final FrameLayout defaultLayout;

    /**
     * The view bind received. All other fields are views found beneath it.
     */
    private final View rootView;

    @Override public View getRoot() { return rootView; }

    /**
     * The parameter order differs from the field order. The first BKTextView is confirmButton and
     * the second is startButton. The first FrameLayout is defaultLayout and the second is
     * mkLayout.
     */
    public MainContentBinding(View rootView, BKTextView bKTextView, BKLinearLayout bKLinearLayout, BKTextView bKTextView2, ImageView imageView, RecyclerView recyclerView, BKFrameLayout bKFrameLayout, FrameLayout frameLayout, FrameLayout frameLayout2, StateLayout stateLayout, CenteredTitleBar centeredTitleBar, TextView textView) {
        this.rootView = rootView;
        this.confirmButton = bKTextView;
        this.endLayout = bKLinearLayout;
        this.startButton = bKTextView2;
        this.mkImage = imageView;
        this.recyclerView = recyclerView;
        this.backgroundLayout = bKFrameLayout;
        this.defaultLayout = frameLayout;
        this.mkLayout = frameLayout2;
        this.stateLayout = stateLayout;
        this.titleBar = centeredTitleBar;
        this.timeText = textView;
    }

    @NonNull
    public static MainContentBinding bind(@NonNull View view) {
        String str;
        // i always holds the id being looked up, so when a check fails, the throw at the end
        // reports exactly that id.
        int i = R.id.btn_confirm;
        View outBuffer = ViewBindings.findChildViewById(view, i);
        if (outBuffer != null) {
            // Each cast throws ClassCastException if a view with the id exists but has another
            // type.
            BKTextView bKTextView = (BKTextView) outBuffer;
            i = R.id.btn_end;
            View outBuffer2 = ViewBindings.findChildViewById(view, i);
            if (outBuffer2 != null) {
                BKLinearLayout bKLinearLayout = (BKLinearLayout) outBuffer2;
                i = R.id.btn_start;
                View outBuffer3 = ViewBindings.findChildViewById(view, i);
                if (outBuffer3 != null) {
                    BKTextView bKTextView2 = (BKTextView) outBuffer3;
                    i = R.id.img_mk;
                    View outBuffer4 = ViewBindings.findChildViewById(view, i);
                    if (outBuffer4 != null) {
                        ImageView imageView = (ImageView) outBuffer4;
                        i = R.id.list;
                        // findChildViewById returns null when no view below the root has the id,
                        // and that falls through to the throw.
                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, i);
                        if (recyclerView != null) {
                            i = R.id.lyt_bg;
                            BKFrameLayout bKFrameLayout = (BKFrameLayout) ViewBindings.findChildViewById(view, i);
                            if (bKFrameLayout != null) {
                                i = R.id.lyt_default;
                                FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, i);
                                if (frameLayout != null) {
                                    i = R.id.lyt_mk;
                                    FrameLayout frameLayout2 = (FrameLayout) ViewBindings.findChildViewById(view, i);
                                    if (frameLayout2 != null) {
                                        i = R.id.lyt_state;
                                        StateLayout stateLayout = (StateLayout) ViewBindings.findChildViewById(view, i);
                                        if (stateLayout != null) {
                                            i = R.id.toolbar;
                                            CenteredTitleBar centeredTitleBar = (CenteredTitleBar) ViewBindings.findChildViewById(view, i);
                                            if (centeredTitleBar != null) {
                                                i = R.id.txt_time;
                                                TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                                                if (textView != null) {
                                                    // This cast fails with ClassCastException unless the
                                                    // root view is a LinearLayout, even when every child
                                                    // was found.
                                                    LinearLayout view2 = (LinearLayout) view;
                                                    return new MainContentBinding(view, bKTextView, bKLinearLayout, bKTextView2, imageView, recyclerView, bKFrameLayout, frameLayout, frameLayout2, stateLayout, centeredTitleBar, textView);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        Resources resources = view.getResources();
        // getResourceName turns the numeric id into its package:type/name form, for example a name
        // ending in id/lyt_state.
        str = resources.getResourceName(i);
        // The error is thrown, not returned, so bind never yields null or a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(str));
    }

}
