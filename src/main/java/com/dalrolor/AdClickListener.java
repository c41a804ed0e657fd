/*
 * Routes clicks either to an ad action or to a named handler method found by reflection, chosen by
 * the integer kind fixed at construction. For ad kinds, onClick first reports the placement, then
 * reads the bound item. If the item asks for an APK download, it shows a toast on the ad view,
 * passes the payload URL to ApkDownloader and calls UpdateManager2.check with the view's activity;
 * otherwise it parses the payload as a Uri and hands it to RouteRegistry. Kind 7 instead looks for
 * a public methodName(View) method on the declaring view's context or a wrapped base context,
 * keeps it in the item and adView fields, and invokes it. Each ad kind casts adView to one
 * concrete view class, so the kind passed in must match the view given.
 */
package com.dalrolor;

import android.content.Context;
import android.content.ContextWrapper;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import com.text.TextBindingAdapter;
import com.solvefen.UpdateManager2;
import com.download.ApkDownloader;
import com.c.marketing.base.ItemInfo;
import com.c.marketing.ui.MarketingBoxView;
import com.app.storage.AppUtils;
import com.quanerel.RouteRegistry;
import com.ui.StringFormatter;
import com.host.app.R;
import com.solrenix.film.sb.data.ItemUnit;
import com.solrenix.film.sb.widget.ext.SbMarketingView;
import com.solrenix.film.video.ui.discover.VodTimelineAdView;
import com.solrenix.film.video.ui.home.VodHomeChannelAdView;
import com.solrenix.film.video.ui.home.VodHomeChannelAdView2;
import com.solrenix.film.video.ui.home.VodHomeMkView;
import com.solrenix.film.video.ui.home.VodHomeMkView2;
import com.solrenix.film.video.ui.home.VodNetflixAdView;
import com.solrenix.film.video.ui.home.VodSectionAdView;
import com.solrenix.film.video.ui.live.LiveCinemaAdView;
import com.solrenix.film.video.ui.rank.VodNetflixNewTgView;
import com.solrenix.film.video.ui.rank.VodReleaseTgView;
import com.solrenix.film.video.ui.rank.VodTopicTgView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

// Kind 7 dispatches a declared android:onClick handler; every other kind handles an ad click.
public final class AdClickListener implements View.OnClickListener {
        /**
         * Holds the ad view for ad kinds. For kind 7 it starts null and is later set to the
         * Context that owns the resolved handler, which is why it is not final.
         */
        public Object adView;
        /**
         * The bound ad item is an ItemUnit for kind 0 and an ItemInfo for every other ad kind. For
         * kind 7 it starts null and later holds the resolved Method; its being non-null is what
         * lets later clicks skip the search.
         */
        public Object item;
        /**
         * Holds the jump URL string for ad kinds, or the View that carries the onClick attribute
         * for kind 7.
         */
        public final Object payload;
        /**
         * For ad kinds this is passed to AppUtils.reportAdPlace as the placement; for kind 7 it is
         * the handler name looked up by reflection.
         */
        public final String methodName;
        /**
         * Selects the switch branch in onClick. Values 0 to 6 and 8 to 12 name specific ad views,
         * and any value outside 0 to 12 falls to the default branch, which expects a
         * VodSectionAdView.
         */
        public final int kind;

        /**
         * Builds an ad listener. adView is accepted as a FrameLayout, but each branch downcasts it
         * to the class for its kind, so a mismatched kind fails with ClassCastException only when
         * the download path runs.
         */
        public AdClickListener(String methodName, Object item, FrameLayout adView,
                               String adJumpUrl, int kind) {
            this.kind = kind;
            this.methodName = methodName;
            this.item = item;
            this.adView = adView;
            payload = adJumpUrl;
        }

        /**
         * Builds a kind 7 listener; item and adView stay null, so the first click runs the method
         * search.
         */
        public AdClickListener(View view, String methodName) {
            kind = 7;
            this.payload = view;
            this.methodName = methodName;
        }

        @Override
        public void onClick(View view) {
            // Every ad branch reports the placement before it reads the item, so the report is
            // made whether the click then downloads or opens a link, and even if a later cast
            // fails.
            switch (kind) {
                case 0: {
                    AppUtils.reportAdPlace(methodName);
                    // Kind 0 is the only branch that reads an ItemUnit; an ItemInfo bound here
                    // throws ClassCastException.
                    boolean downloadApk = ((ItemUnit) item).isDownloadApk();
                    String l = (String) payload;
                    if (downloadApk) {
                        SbMarketingView it = (SbMarketingView) adView;
                        // Kinds 0 and 1 take the toast text from the host app's resources, while
                        // the other ad kinds use the video module's resource of the same name.
                        TextBindingAdapter.showToast(it, R.string.common_update_toast_ad);
                        // The URL is passed to ApkDownloader before UpdateManager2.check runs, and
                        // the check takes its activity from the ad view rather than from the
                        // clicked view.
                        ApkDownloader.prepare(l);
                        UpdateManager2.check(it.activity, null, 6);
                    } else {
                        // In the link path the context comes from the clicked view, and the route
                        // call gets an empty Bundle plus a session built from the same parsed Uri.
                        Context context = view.getContext();
                        Bundle bundle = new Bundle();
                        Uri uri = Uri.parse(l);
                        RouteRegistry.openExternalUri2(context, uri, bundle, null, StringFormatter.createUriSession(uri, "parse(...)"));
                    }
                    break;
                }
                case 1: {
                    AppUtils.reportAdPlace(methodName);
                    // Same flow as kind 0, but the item must be an ItemInfo and the ad view a
                    // MarketingBoxView.
                    boolean downloadApk = ((ItemInfo) item).isDownloadApk();
                    String l = (String) payload;
                    if (downloadApk) {
                        MarketingBoxView it = (MarketingBoxView) adView;
                        TextBindingAdapter.showToast(it, R.string.common_update_toast_ad);
                        ApkDownloader.prepare(l);
                        UpdateManager2.check(it.activity, null, 6);
                    } else {
                        Context context = view.getContext();
                        Bundle bundle = new Bundle();
                        Uri uri = Uri.parse(l);
                        RouteRegistry.openExternalUri2(context, uri, bundle, null, StringFormatter.createUriSession(uri, "parse(...)"));
                    }
                    break;
                }
                case 2: {
                    AppUtils.reportAdPlace(methodName);
                    boolean downloadApk = ((ItemInfo) item).isDownloadApk();
                    String l = (String) payload;
                    if (downloadApk) {
                        // Kind 2 is the first branch to use the video module's R; its download
                        // path expects a VodTimelineAdView.
                        VodTimelineAdView it = (VodTimelineAdView) adView;
                        TextBindingAdapter.showToast(it, com.solrenix.film.video.R.string.common_update_toast_ad);
                        ApkDownloader.prepare(l);
                        UpdateManager2.check(it.activity, null, 6);
                    } else {
                        Context context = view.getContext();
                        Bundle bundle = new Bundle();
                        Uri uri = Uri.parse(l);
                        RouteRegistry.openExternalUri2(context, uri, bundle, null, StringFormatter.createUriSession(uri, "parse(...)"));
                    }
                    break;
                }
                case 3: {
                    AppUtils.reportAdPlace(methodName);
                    boolean downloadApk = ((ItemInfo) item).isDownloadApk();
                    String l = (String) payload;
                    if (downloadApk) {
                        // Kind 3 expects a LiveCinemaAdView in the download path.
                        LiveCinemaAdView it = (LiveCinemaAdView) adView;
                        TextBindingAdapter.showToast(it, com.solrenix.film.video.R.string.common_update_toast_ad);
                        ApkDownloader.prepare(l);
                        UpdateManager2.check(it.activity, null, 6);
                    } else {
                        Context context = view.getContext();
                        Bundle bundle = new Bundle();
                        Uri uri = Uri.parse(l);
                        RouteRegistry.openExternalUri2(context, uri, bundle, null, StringFormatter.createUriSession(uri, "parse(...)"));
                    }
                    break;
                }
                case 4: {
                    AppUtils.reportAdPlace(methodName);
                    boolean downloadApk = ((ItemInfo) item).isDownloadApk();
                    String l = (String) payload;
                    if (downloadApk) {
                        // Kind 4 expects a VodNetflixNewTgView in the download path.
                        VodNetflixNewTgView it = (VodNetflixNewTgView) adView;
                        TextBindingAdapter.showToast(it, com.solrenix.film.video.R.string.common_update_toast_ad);
                        ApkDownloader.prepare(l);
                        UpdateManager2.check(it.activity, null, 6);
                    } else {
                        Context context = view.getContext();
                        Bundle bundle = new Bundle();
                        Uri uri = Uri.parse(l);
                        RouteRegistry.openExternalUri2(context, uri, bundle, null, StringFormatter.createUriSession(uri, "parse(...)"));
                    }
                    break;
                }
                case 5: {
                    AppUtils.reportAdPlace(methodName);
                    boolean downloadApk = ((ItemInfo) item).isDownloadApk();
                    String l = (String) payload;
                    if (downloadApk) {
                        // Kind 5 expects a VodReleaseTgView in the download path.
                        VodReleaseTgView it = (VodReleaseTgView) adView;
                        TextBindingAdapter.showToast(it, com.solrenix.film.video.R.string.common_update_toast_ad);
                        ApkDownloader.prepare(l);
                        UpdateManager2.check(it.activity, null, 6);
                    } else {
                        Context context = view.getContext();
                        Bundle bundle = new Bundle();
                        Uri uri = Uri.parse(l);
                        RouteRegistry.openExternalUri2(context, uri, bundle, null, StringFormatter.createUriSession(uri, "parse(...)"));
                    }
                    break;
                }
                case 6: {
                    AppUtils.reportAdPlace(methodName);
                    boolean downloadApk = ((ItemInfo) item).isDownloadApk();
                    String l = (String) payload;
                    if (downloadApk) {
                        // Kind 6 expects a VodTopicTgView in the download path.
                        VodTopicTgView it = (VodTopicTgView) adView;
                        TextBindingAdapter.showToast(it, com.solrenix.film.video.R.string.common_update_toast_ad);
                        ApkDownloader.prepare(l);
                        UpdateManager2.check(it.activity, null, 6);
                    } else {
                        Context context = view.getContext();
                        Bundle bundle = new Bundle();
                        Uri uri = Uri.parse(l);
                        RouteRegistry.openExternalUri2(context, uri, bundle, null, StringFormatter.createUriSession(uri, "parse(...)"));
                    }
                    break;
                }
                case 7: {
                    // Here payload is the View that declared the handler. It drives the search and
                    // the error text, while the invoked method receives the view passed to
                    // onClick.
                    View view2 = (View) payload;
                    // The handler is looked up once on the view's context chain and cached.
                    resolve:
                    if (item == null) {
                        // The search starts at the declaring view's context and moves inward
                        // through base contexts. For example, a theme wrapper without the method
                        // is skipped and its base context is tried next.
                        Context context = view2.getContext();
                        while (context != null) {
                            try {
                                // A restricted context is not searched; the loop moves on to its
                                // base context.
                                if (!context.isRestricted()) {
                                    // getMethod only finds public methods, inherited ones
                                    // included, that take exactly one View parameter. A private
                                    // handler or one with another signature raises
                                    // NoSuchMethodException and the walk continues.
                                    Method method = context.getClass().getMethod(methodName, View.class);
                                    if (method != null) {
                                        // The labeled break leaves the whole if block and falls
                                        // through to the invoke below, with item now holding the
                                        // Method and adView the context that owns it.
                                        item = method;
                                        adView = context;
                                        break resolve;
                                    }
                                }
                            } catch (NoSuchMethodException e) {
                                // Failed to find method, keep searching up the hierarchy.
                            }

                            // Only a ContextWrapper exposes a base context, so the walk ends at
                            // the first context that is not one.
                            if (context instanceof ContextWrapper) {
                                context = ((ContextWrapper) context).getBaseContext();
                            } else {
                                // Can't search up the hierarchy, null out and fail.
                                context = null;
                            }
                        }

                        // Reached only after every context in the chain was tried without a match.
                        final int id = view2.getId();
                        // With no id the suffix is empty; otherwise it reads, for example, " with
                        // id 'play_button'", using the resource entry name of the id.
                        final String idText = id == View.NO_ID ? "" : " with id '"
                                + view2.getContext().getResources().getResourceEntryName(id) + "'";
                        // The exception propagates out of onClick and item stays null, so a later
                        // click repeats the full search.
                        throw new IllegalStateException("Could not find method " + methodName
                                + "(View) in a parent or ancestor Context for android:onClick "
                                + "attribute defined on view " + view2.getClass() + idText);
                    }

                    // The handler runs with the owning context as receiver and the clicked view as
                    // its one argument; any return value is ignored.
                    try {
                        ((Method) item).invoke((Context) adView, view);
                    } catch (IllegalAccessException e) {
                        // Covers a method that reflection found but may not call; the failure
                        // becomes an unchecked exception out of onClick.
                        throw new IllegalStateException(
                                "Could not execute non-public method for android:onClick", e);
                    } catch (InvocationTargetException e) {
                        // An exception thrown inside the handler arrives wrapped here and is
                        // rethrown as the cause, so the handler's own stack trace is kept.
                        throw new IllegalStateException(
                                "Could not execute method for android:onClick", e);
                    }
                    // Without this break, control would fall into the kind 8 ad branch and cast
                    // the cached Method to ItemInfo.
                    break;
                }
                case 8: {
                    AppUtils.reportAdPlace(methodName);
                    // Kind 8 expects a VodHomeChannelAdView in the download path.
                    boolean downloadApk = ((ItemInfo) item).isDownloadApk();
                    String l = (String) payload;
                    if (downloadApk) {
                        VodHomeChannelAdView it = (VodHomeChannelAdView) adView;
                        TextBindingAdapter.showToast(it, com.solrenix.film.video.R.string.common_update_toast_ad);
                        ApkDownloader.prepare(l);
                        UpdateManager2.check(it.activity, null, 6);
                    } else {
                        Context context = view.getContext();
                        Bundle bundle = new Bundle();
                        Uri uri = Uri.parse(l);
                        RouteRegistry.openExternalUri2(context, uri, bundle, null, StringFormatter.createUriSession(uri, "parse(...)"));
                    }
                    break;
                }
                case 9: {
                    AppUtils.reportAdPlace(methodName);
                    // Kind 9 expects a VodHomeChannelAdView2 in the download path.
                    boolean downloadApk = ((ItemInfo) item).isDownloadApk();
                    String l = (String) payload;
                    if (downloadApk) {
                        VodHomeChannelAdView2 it = (VodHomeChannelAdView2) adView;
                        TextBindingAdapter.showToast(it, com.solrenix.film.video.R.string.common_update_toast_ad);
                        ApkDownloader.prepare(l);
                        UpdateManager2.check(it.activity, null, 6);
                    } else {
                        Context context = view.getContext();
                        Bundle bundle = new Bundle();
                        Uri uri = Uri.parse(l);
                        RouteRegistry.openExternalUri2(context, uri, bundle, null, StringFormatter.createUriSession(uri, "parse(...)"));
                    }
                    break;
                }
                case 10: {
                    AppUtils.reportAdPlace(methodName);
                    // Kind 10 expects a VodHomeMkView in the download path.
                    boolean downloadApk = ((ItemInfo) item).isDownloadApk();
                    String l = (String) payload;
                    if (downloadApk) {
                        VodHomeMkView it = (VodHomeMkView) adView;
                        TextBindingAdapter.showToast(it, com.solrenix.film.video.R.string.common_update_toast_ad);
                        ApkDownloader.prepare(l);
                        UpdateManager2.check(it.activity, null, 6);
                    } else {
                        Context context = view.getContext();
                        Bundle bundle = new Bundle();
                        Uri uri = Uri.parse(l);
                        RouteRegistry.openExternalUri2(context, uri, bundle, null, StringFormatter.createUriSession(uri, "parse(...)"));
                    }
                    break;
                }
                case 11: {
                    AppUtils.reportAdPlace(methodName);
                    // Kind 11 expects a VodHomeMkView2 in the download path.
                    boolean downloadApk = ((ItemInfo) item).isDownloadApk();
                    String l = (String) payload;
                    if (downloadApk) {
                        VodHomeMkView2 it = (VodHomeMkView2) adView;
                        TextBindingAdapter.showToast(it, com.solrenix.film.video.R.string.common_update_toast_ad);
                        ApkDownloader.prepare(l);
                        UpdateManager2.check(it.activity, null, 6);
                    } else {
                        Context context = view.getContext();
                        Bundle bundle = new Bundle();
                        Uri uri = Uri.parse(l);
                        RouteRegistry.openExternalUri2(context, uri, bundle, null, StringFormatter.createUriSession(uri, "parse(...)"));
                    }
                    break;
                }
                case 12: {
                    AppUtils.reportAdPlace(methodName);
                    // Kind 12 expects a VodNetflixAdView in the download path.
                    boolean downloadApk = ((ItemInfo) item).isDownloadApk();
                    String l = (String) payload;
                    if (downloadApk) {
                        VodNetflixAdView it = (VodNetflixAdView) adView;
                        TextBindingAdapter.showToast(it, com.solrenix.film.video.R.string.common_update_toast_ad);
                        ApkDownloader.prepare(l);
                        UpdateManager2.check(it.activity, null, 6);
                    } else {
                        Context context = view.getContext();
                        Bundle bundle = new Bundle();
                        Uri uri = Uri.parse(l);
                        RouteRegistry.openExternalUri2(context, uri, bundle, null, StringFormatter.createUriSession(uri, "parse(...)"));
                    }
                    break;
                }
                default: {
                    AppUtils.reportAdPlace(methodName);
                    // Any kind not listed above, negatives and values from 13 up included, lands
                    // here. Like the other ItemInfo branches, it casts the item before checking
                    // the download flag.
                    boolean downloadApk = ((ItemInfo) item).isDownloadApk();
                    String l = (String) payload;
                    if (downloadApk) {
                        // The default branch assumes a VodSectionAdView, so a new ad view class
                        // needs its own case before its kind value can reach this cast.
                        VodSectionAdView it = (VodSectionAdView) adView;
                        TextBindingAdapter.showToast(it, com.solrenix.film.video.R.string.common_update_toast_ad);
                        ApkDownloader.prepare(l);
                        UpdateManager2.check(it.activity, null, 6);
                    } else {
                        Context context = view.getContext();
                        Bundle bundle = new Bundle();
                        Uri uri = Uri.parse(l);
                        RouteRegistry.openExternalUri2(context, uri, bundle, null, StringFormatter.createUriSession(uri, "parse(...)"));
                    }
                    break;
                }
            }
        }
    }
