/*
 * Holds typed references to the video player screen's views, including the XuExoVideoView, the
 * episode list, the failure layout and the toolbar, under a root that must be a CoordinatorLayout.
 * bind looks up seventeen children in a fixed order, stops at the first missing one and throws
 * with its resource name. When all are found it passes fifteen of them to the constructor, which
 * stores each one in a public final field. Because the local variable names in bind and the
 * constructor parameter names are numbered separately, the argument order in the final call is
 * what links each id to its field.
 */
package com.velvinia.vod.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.b.bk.BKTextView;
import com.c.marketing.ui.MarketingBoxView;
import com.solrenix.film.video.R;
import com.solrenix.film.video.widget.player.XuExoVideoView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class VideoPlayerBinding implements ViewBinding {

    public final MarketingBoxView adDetail;

    public final TextView btnLocal;

    public final ImageView btnPip;

    public final TextView btnReload;

    public final ImageView btnSetting;

    public final BKTextView btnVod;

    public final RecyclerView listEpisode;

    public final LinearLayout lytEpisodes;

    public final LinearLayout lytFail;

    public final FrameLayout lytVideo;

    public final XuExoVideoView player;

    public final Toolbar toolbar;

    public final TextView toolbarTitle;

    public final TextView txtRefresh;

    public final TextView txtVideo;

    private final View rootView;

    @Override public View getRoot() { return rootView; }

    /**
     * Parameter order decides the fields: imageView becomes btnPip, imageView2 becomes btnSetting,
     * textView3 becomes toolbarTitle, textView4 becomes txtRefresh and textView5 becomes txtVideo.
     * These names do not match the locals of the same name in bind.
     */
    public VideoPlayerBinding(View rootView, MarketingBoxView marketingBoxView, TextView textView, ImageView imageView, TextView textView2, ImageView imageView2, BKTextView bKTextView, RecyclerView recyclerView, LinearLayout linearLayout2, LinearLayout linearLayout4, FrameLayout frameLayout2, XuExoVideoView xuExoVideoView, Toolbar toolbar, TextView textView3, TextView textView4, TextView textView5) {
        this.rootView = rootView;
        this.adDetail = marketingBoxView;
        this.btnLocal = textView;
        this.btnPip = imageView;
        this.btnReload = textView2;
        this.btnSetting = imageView2;
        this.btnVod = bKTextView;
        this.listEpisode = recyclerView;
        this.lytEpisodes = linearLayout2;
        this.lytFail = linearLayout4;
        this.lytVideo = frameLayout2;
        this.player = xuExoVideoView;
        this.toolbar = toolbar;
        this.toolbarTitle = textView3;
        this.txtRefresh = textView4;
        this.txtVideo = textView5;
    }

    @NonNull
    public static VideoPlayerBinding bind(@NonNull View view) {
        // i always holds the id of the latest lookup. For example, if every view through lyt_fail
        // exists but lyt_video is missing, i is R.id.lyt_video when the throw runs.
        int i = R.id.ad_detail;
        MarketingBoxView marketingBoxView = ViewBindings.findChildViewById(view, i);
        if (marketingBoxView != null) {
            // btn_cast must exist or bind throws. Its view takes the local name imageView, which
            // is why btn_pip and btn_setting arrive as imageView2 and imageView3.
            i = R.id.btn_cast;
            ImageView imageView = ViewBindings.findChildViewById(view, i);
            if (imageView != null) {
                i = R.id.btn_local;
                TextView textView = ViewBindings.findChildViewById(view, i);
                if (textView != null) {
                    i = R.id.btn_pip;
                    ImageView imageView2 = ViewBindings.findChildViewById(view, i);
                    if (imageView2 != null) {
                        i = R.id.btn_reload;
                        TextView textView2 = ViewBindings.findChildViewById(view, i);
                        if (textView2 != null) {
                            i = R.id.btn_setting;
                            ImageView imageView3 = ViewBindings.findChildViewById(view, i);
                            if (imageView3 != null) {
                                i = R.id.btn_vod;
                                BKTextView bKTextView = ViewBindings.findChildViewById(view, i);
                                if (bKTextView != null) {
                                    i = R.id.list_episode;
                                    RecyclerView recyclerView = ViewBindings.findChildViewById(view, i);
                                    if (recyclerView != null) {
                                        i = R.id.lyt_episodes;
                                        LinearLayout linearLayout = ViewBindings.findChildViewById(view, i);
                                        if (linearLayout != null) {
                                            i = R.id.lyt_fail;
                                            LinearLayout linearLayout2 = ViewBindings.findChildViewById(view, i);
                                            if (linearLayout2 != null) {
                                                i = R.id.lyt_video;
                                                FrameLayout frameLayout = ViewBindings.findChildViewById(view, i);
                                                if (frameLayout != null) {
                                                    i = R.id.player;
                                                    XuExoVideoView xuExoVideoView = ViewBindings.findChildViewById(view, i);
                                                    if (xuExoVideoView != null) {
                                                        i = R.id.toolbar;
                                                        Toolbar toolbar = ViewBindings.findChildViewById(view, i);
                                                        if (toolbar != null) {
                                                            i = R.id.toolbar_title;
                                                            TextView textView3 = ViewBindings.findChildViewById(view, i);
                                                            if (textView3 != null) {
                                                                i = R.id.txt_refresh;
                                                                TextView textView4 = ViewBindings.findChildViewById(view, i);
                                                                if (textView4 != null) {
                                                                    // txt_tip is required as well. Because it occupies
                                                                    // the local textView5, txt_video is read into
                                                                    // textView6.
                                                                    i = R.id.txt_tip;
                                                                    TextView textView5 = ViewBindings.findChildViewById(view, i);
                                                                    if (textView5 != null) {
                                                                        i = R.id.txt_video;
                                                                        TextView textView6 = ViewBindings.findChildViewById(view, i);
                                                                        if (textView6 != null) {
                                                                            // the root view has to be a CoordinatorLayout
                                                                            CoordinatorLayout root = (CoordinatorLayout) view;
                                                                            // The argument order maps locals to parameters:
                                                                            // imageView2 (btn_pip) goes to the constructor's
                                                                            // imageView, imageView3 (btn_setting) to imageView2,
                                                                            // and textView6 (txt_video) to textView5. Arguments
                                                                            // of the same type can be swapped without any
                                                                            // compile error, so check this order when the layout
                                                                            // changes.
                                                                            return new VideoPlayerBinding(view, marketingBoxView, textView, imageView2, textView2, imageView3, bKTextView, recyclerView, linearLayout, linearLayout2, frameLayout, xuExoVideoView, toolbar, textView3, textView4, textView6);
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
                            }
                        }
                    }
                }
            }
        }
        // Reached when any of the seventeen lookups returns null; the message carries the full
        // resource name of that id, so the binding is never built with a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
