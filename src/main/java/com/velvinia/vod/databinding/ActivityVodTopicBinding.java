/*
 * Binds the topic screen layout: its app bar, back and share images, root frame, list, title bar
 * and two text views, plus the topic header that the screen shows. Instances come from the static
 * inflate and bind methods, which hand the activity_vod_topic layout ID to ItemBinder and cast the
 * result. The overloads without an extra Object pass null for it and reach the deprecated
 * overloads. Subclasses supply setVodTopicHeader, and two getters look up views in the root on
 * each call.
 */
package com.velvinia.vod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.recyclerview.widget.RecyclerView;

import com.b.bk.BKFrameLayout;
import com.b.widget.CenteredTitleBar;
import com.jalnenor.BindingFinder;
import com.jalnenor.ItemBinder;
import com.google.android.material.appbar.AppBarLayout;
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.VodTopicHeader;

public abstract class ActivityVodTopicBinding extends ItemBinder {
    public final AppBarLayout appBar;
    public final ImageView backImage;
    public final BKFrameLayout rootFrame;
    public final RecyclerView recyclerView;
    public final CenteredTitleBar titleBar;
    public final ImageView shareImage;
    public final TextView topText;
    public final TextView bottomText;

    /**
     * Public and writable directly; nothing in this class writes it, and the abstract
     * setVodTopicHeader is left to subclasses.
     */
    public VodTopicHeader topicHeader;


    /** The search box and the back-to-top button of the layout, looked up in the root. */
    public View getLytSearch() {
        return getRoot().findViewById(com.solrenix.film.video.R.id.lyt_search);
    }

    /** The topic's list under the name TopicClickHandler reads. */
    public RecyclerView getTopicList() {
        return recyclerView;
    }

    /**
     * Looks up btn_top in the root on every call instead of caching it, so it returns null when
     * the inflated layout has no view with that ID.
     */
    public com.b.bk.BKFrameLayout getBtnTop() {
        return getRoot().findViewById(com.solrenix.film.video.R.id.btn_top);
    }

    /**
     * Arguments are positional: view, app bar, frame, back image, list, share image, title bar,
     * top text, bottom text. Swapping the two ImageViews or the two TextViews still compiles but
     * wires the wrong views.
     */
    public ActivityVodTopicBinding(
            View view,
            AppBarLayout appBarLayout,
            BKFrameLayout bkFrameLayout,
            ImageView ivBack,
            RecyclerView recyclerView,
            ImageView ivShare,
            CenteredTitleBar toolbar,
            TextView textView,
            TextView textView2) {
        // ItemBinder gets null and 0 for its first two arguments; only the root view is passed on.
        super(null, 0, view);
        this.appBar = appBarLayout;
        this.rootFrame = bkFrameLayout;
        this.backImage = ivBack;
        this.recyclerView = recyclerView;
        this.shareImage = ivShare;
        this.titleBar = toolbar;
        this.topText = textView;
        this.bottomText = textView2;
    }

    @Deprecated
    public static ActivityVodTopicBinding bind(@NonNull View view, @Nullable Object obj) {
        // The cast throws ClassCastException if ItemBinder returns a binding of another type for
        // this layout.
        return (ActivityVodTopicBinding) ItemBinder.bind(obj, view, R.layout.activity_vod_topic);
    }

    @Deprecated
    @NonNull
    public static ActivityVodTopicBinding inflate(
            @NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (ActivityVodTopicBinding) ItemBinder.inflateInternal(layoutInflater, R.layout.activity_vod_topic, viewGroup, z, obj);
    }

    @Deprecated
    @NonNull
    public static ActivityVodTopicBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Same as the four-argument overload, called with a null parent and false.
        return (ActivityVodTopicBinding) ItemBinder.inflateInternal(layoutInflater, R.layout.activity_vod_topic, null, false, obj);
    }

    @NonNull
    public static ActivityVodTopicBinding inflate(@NonNull LayoutInflater layoutInflater) {
        DataBinderMapperImpl mapper = BindingFinder.mapper;
        // Delegates with a null Object, reaching the deprecated two-argument overload and so
        // inflating with no parent.
        return inflate(layoutInflater, null);
    }

    @NonNull
    public static ActivityVodTopicBinding inflate(
            @NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        DataBinderMapperImpl mapper = BindingFinder.mapper;
        return inflate(layoutInflater, viewGroup, z, null);
    }

    public static ActivityVodTopicBinding bind(@NonNull View view) {
        DataBinderMapperImpl mapper = BindingFinder.mapper;
        return bind(view, null);
    }

    public abstract void setVodTopicHeader(@Nullable VodTopicHeader topicHeader);
}
