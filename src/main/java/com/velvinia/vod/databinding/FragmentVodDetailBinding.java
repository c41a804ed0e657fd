/*
 * Holds the views of the video detail layout fragment_vod_detail and a VodDetail slot for a
 * subclass that fills the views in. A subclass passes every view to the constructor, which keeps
 * each one in a final field; the action-row fields and detail are left for other code to assign.
 * The static inflate and bind methods are the entry points: each chains down to
 * ItemBinder.inflateInternal or ItemBinder.bind with this layout id and casts the result to this
 * type. Data is handed over through the abstract setDetail.
 */
package com.velvinia.vod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.recyclerview.widget.RecyclerView;

import com.b.bk.BKLinearLayout;
import com.b.bk.BKTextView;
import com.c.marketing.ui.MarketingBoxView;
import com.c.ui.widget.SimpleListHorizonViewPage;
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.VodDetail;
import com.jalnenor.ItemBinder;
import com.jalnenor.BindingFinder;

public abstract class FragmentVodDetailBinding extends ItemBinder {
    public final TextView actorText;
    public final TextView areaText;
    public final BKLinearLayout actionLayout;
    public final ConstraintLayout contentLayout;
    public final RecyclerView castList;
    public final RecyclerView commentList;
    public final RecyclerView recommendList;
    public final MarketingBoxView marketingBox;
    public final FrameLayout playerContainer;
    public final LinearLayout sourceLayout;
    public final SimpleListHorizonViewPage sourcePager;
    public final NestedScrollView scrollView;
    public final TextView descText;
    public final TextView directorText;
    public final TextView durationText;
    public final BKTextView summaryText;
    public final TextView typeText;
    public final TextView languageText;
    public final TextView releaseText;
    public final TextView scoreText;
    public final TextView shareText;
    public final BKTextView titleText;
    public final TextView updateText;
    public final TextView yearText;
    public final TextView tagText;
    /**
     * Starts null: the constructor never assigns it, and nothing else in this class does.
     */
    public VodDetail detail;

    // The action row's favour and subscription views, found by the implementation.
    public View btnFavor;
    public View lytSubscribe;
    public View tagSubscribe;
    public TextView txtPremiere;
    public TextView txtSubscribeCount;
    public BKTextView btnSubscribe;

    /**
     * Copies each view argument into its field one to one, except that constraintLayout is kept as
     * contentLayout. It gives ItemBinder a null binding component and a local field count of zero,
     * and leaves detail and the six action-row fields null.
     */
    public FragmentVodDetailBinding(View _root, MarketingBoxView marketingBox, BKTextView titleText, ConstraintLayout constraintLayout, TextView yearText, TextView descText, RecyclerView castList, RecyclerView commentList, RecyclerView recommendList, SimpleListHorizonViewPage sourcePager, LinearLayout sourceLayout, BKLinearLayout actionLayout, FrameLayout playerContainer, NestedScrollView scrollView, TextView tagText, BKTextView summaryText, TextView directorText, TextView actorText, TextView typeText, TextView areaText, TextView languageText, TextView updateText, TextView scoreText, TextView durationText, TextView releaseText, TextView shareText) {
        super(null, 0, _root);
        this.marketingBox = marketingBox;
        this.titleText = titleText;
        this.contentLayout = constraintLayout;
        this.yearText = yearText;
        this.descText = descText;
        this.castList = castList;
        this.commentList = commentList;
        this.recommendList = recommendList;
        this.sourcePager = sourcePager;
        this.sourceLayout = sourceLayout;
        this.actionLayout = actionLayout;
        this.playerContainer = playerContainer;
        this.scrollView = scrollView;
        this.tagText = tagText;
        this.summaryText = summaryText;
        this.directorText = directorText;
        this.actorText = actorText;
        this.typeText = typeText;
        this.areaText = areaText;
        this.languageText = languageText;
        this.updateText = updateText;
        this.scoreText = scoreText;
        this.durationText = durationText;
        this.releaseText = releaseText;
        this.shareText = shareText;
    }

    /**
     * Inflates fragment_vod_detail under viewGroup, attaching to it when z is true, by delegating
     * to the four-argument form with a null binding component.
     */
    @NonNull
    public static FragmentVodDetailBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        DataBinderMapperImpl dataBinderMapperImpl = BindingFinder.mapper;
        return inflate(layoutInflater, viewGroup, z, null);
    }

    @Deprecated
    @NonNull
    public static FragmentVodDetailBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        // The cast assumes ItemBinder returns this type for fragment_vod_detail; any other binder
        // type fails here with ClassCastException.
        return (FragmentVodDetailBinding) ItemBinder.inflateInternal(layoutInflater, R.layout.fragment_vod_detail, viewGroup, z, obj);
    }

    /**
     * Inflates with no parent by delegating to the two-argument form below, which also passes
     * false for attaching.
     */
    @NonNull
    public static FragmentVodDetailBinding inflate(@NonNull LayoutInflater layoutInflater) {
        DataBinderMapperImpl dataBinderMapperImpl = BindingFinder.mapper;
        return inflate(layoutInflater, null);
    }

    @Deprecated
    @NonNull
    public static FragmentVodDetailBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Null parent and false attach: the result belongs to no container, so the caller must add
        // its root view itself.
        return (FragmentVodDetailBinding) ItemBinder.inflateInternal(layoutInflater, R.layout.fragment_vod_detail, null, false, obj);
    }

    /**
     * Wraps a view already inflated from fragment_vod_detail, passing a null binding component.
     */
    public static FragmentVodDetailBinding bind(@NonNull View view) {
        DataBinderMapperImpl dataBinderMapperImpl = BindingFinder.mapper;
        return bind(view, null);
    }

    @Deprecated
    public static FragmentVodDetailBinding bind(@NonNull View view, @Nullable Object obj) {
        // ItemBinder.bind takes the component first, then the view and layout id, unlike
        // inflateInternal, where the inflater and layout come first.
        return (FragmentVodDetailBinding) ItemBinder.bind(obj, view, R.layout.fragment_vod_detail);
    }

    /**
     * The only way this class offers to pass a VodDetail to the subclass; whether that also stores
     * detail or refreshes views is up to the implementation.
     */
    public abstract void setDetail(VodDetail vodDetail);
}
