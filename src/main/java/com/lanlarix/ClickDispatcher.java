/*
 * Routes view clicks for many screens through one listener. The constructor stores an integer kind
 * and a target object, and onClick casts the target to the type that kind expects and runs one
 * action on it. The actions close activities or dialogs, open an update link, retry loads, start a
 * load-more, toggle an item, leave video full screen and restart playback from error views. Kind
 * and target must match, or the cast throws ClassCastException at click time. Any kind without its
 * own case falls to the default branch, which expects a XuVideoTitleView.
 */
package com.lanlarix;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.ViewParent;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.shell.R;
import com.quanerel.RouteRegistry;
import com.c.ui.widget.CustomLoadMoreLineView;
import com.c.update.UpdateInfo;
import com.control.ControlListener;
import com.solvefen.WifiStatusDialog;
import com.calsato.ExpandableItem;
import com.livecontrol.LiveControlListener;
import com.peldero.LoadMoreAdapter;
import com.peldero.LoadMoreScrollHelper;
import com.pages.RefreshableListPage;
import com.ralnerio.CommentDialog;
import com.panels.OverlayPanel;
import com.parents.ParentStep;
import com.solrenix.film.user.ui.RedeemCodeActivity;
import com.solrenix.film.user.ui.RegActivity;
import com.solrenix.film.user.ui.ScanLoginActivity;
import com.solrenix.film.user.ui.TgActivity;
import com.solrenix.film.user.ui.UserInfoActivity;
import com.solrenix.film.video.ui.cast.VodCastActivity;
import com.solrenix.film.video.ui.discover.VodSearchActivity;
import com.solrenix.film.video.ui.live.CinemaActivity;
import com.solrenix.film.video.ui.thread.ThreadArticleActivity;
import com.solrenix.film.video.widget.component.XuLiveControlView;
import com.solrenix.film.video.widget.component.XuLiveErrorView;
import com.solrenix.film.video.widget.component.XuLiveTitleView;
import com.solrenix.film.video.widget.component.XuThreadTitleView;
import com.solrenix.film.video.widget.component.XuVideoControlView;
import com.solrenix.film.video.widget.component.XuVideoErrorView;
import com.solrenix.film.video.widget.component.XuVideoTitleView;
import kotlin.sequences.SequencesKt;
import com.ui.StringFormatter;

import java.util.Iterator;

import xyz.doikki.videoplayer.controller.ControlWrapper;
import xyz.doikki.videoplayer.util.PlayerUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

/**
 * One click listener shared by many screens; {@code kind} selects the action and
 * {@code target} is the object it acts on.
 */
public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Picks the branch in onClick; a value with no case of its own runs the default branch.
     */
    public final int kind;
    /**
     * Its runtime type must be the exact type the chosen case casts it to.
     */
    public final Object target;

    /**
     * Takes the target first and the kind second, the reverse of the field order.
     */
    public ClickDispatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Object obj = this.target;
        switch (this.kind) {
            case 0: {
                // Reads the static field so the class is initialized.
                ((RedeemCodeActivity) obj).finish();
                return;
            }
            case 1: {
                ((RegActivity) obj).finish();
                return;
            }
            case 2: {
                int initMarker = ScanLoginActivity.INIT_MARKER;
                ((ScanLoginActivity) obj).finish();
                return;
            }
            case 3: {
                int initMarker = TgActivity.INIT_MARKER;
                ((TgActivity) obj).finish();
                return;
            }
            case 4: {
                ((UserInfoActivity) obj).finish();
                return;
            }
            case 5:
                ((WifiStatusDialog) obj).dismiss();
                return;
            // Kind 6 opens the update's web URL outside the app. The parsed Uri is passed both
            // directly and through StringFormatter.createUriSession, with an empty Bundle and null
            // as the fourth argument.
            case 6: {
                Context context = view.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                String webUrl = ((UpdateInfo) obj).getWebUrl();
                Bundle bundle = new Bundle();
                Uri uri = Uri.parse(webUrl);
                RouteRegistry.openExternalUri2(context, uri, bundle, null, StringFormatter.createUriSession(uri, "parse(...)"));
                return;
            }
            case 7: {
                int initMarker = VodCastActivity.INIT_MARKER;
                ((VodCastActivity) obj).finish();
                return;
            }
            // Kinds 8, 9 and 10 are retry actions that follow one order: show the loading state
            // first, then reload with true, so the loading view is up before the new request
            // starts.
            case 8: {
                ThreadArticleActivity threadArticleActivity = (ThreadArticleActivity) obj;
                threadArticleActivity.getStatusBarHelper().showLoading();
                threadArticleActivity.loadData(true);
                return;
            }
            case 9: {
                CommentDialog page = (CommentDialog) obj;
                page.getSheetBinding().showLoading();
                page.loadComments(true);
                return;
            }
            case 10: {
                RefreshableListPage listPage = (RefreshableListPage) obj;
                listPage.getSheetBinding().showLoading();
                listPage.reload(true);
                return;
            }
            // Kinds 11, 13-17, 20 and 22 were the PhotoPreview, media3 UI and Material libraries' own handlers; the served libraries run them.
            case 12: {
                OverlayPanel panel = (OverlayPanel) obj;
                // A panel whose dismissible flag is false stays open, and the click is ignored.
                if (panel.dismissible) {
                    panel.dismiss();
                }
                return;
            }
            case 18: {
                // Walks up the parents and asks the first load-more list to load its next page.
                Iterator it = SequencesKt.generateSequence(((CustomLoadMoreLineView) obj).getVText().getParent(), ParentStep.INSTANCE).iterator();
                // generateSequence starts at the text view's parent and gets each next element by
                // applying ParentStep to the previous one, ending when that yields null. The loop
                // does not break on a match, so every RecyclerView in the sequence whose adapter
                // is a LoadMoreAdapter is handled.
                while (it.hasNext()) {
                    ViewParent viewParent = (ViewParent) it.next();
                    if (viewParent instanceof RecyclerView) {
                        RecyclerView.Adapter adapter = ((RecyclerView) viewParent).getAdapter();
                        LoadMoreAdapter loadMoreAdapter;
                        if (adapter instanceof LoadMoreAdapter) {
                            loadMoreAdapter = (LoadMoreAdapter) adapter;
                        } else {
                            loadMoreAdapter = null;
                        }
                        // A RecyclerView with any other adapter, or none, is passed over and the
                        // walk goes on.
                        if (loadMoreAdapter != null) {
                            LoadMoreScrollHelper loadMoreScrollHelper = loadMoreAdapter.loadMoreHelper;
                            // The loading flag is set before onLoadMore is called, so a second
                            // tap, or a call made while that callback runs, finds it true and
                            // starts no second request.
                            if (!loadMoreScrollHelper.loading) {
                                loadMoreAdapter.setFooterState(0, true);
                                loadMoreScrollHelper.loading = true;
                                loadMoreScrollHelper.callback.onLoadMore();
                            }
                        }
                    }
                }
                return;
            }
            case 19: {
                KProperty[] properties = VodSearchActivity.delegatedProperties;
                ((VodSearchActivity) obj).finish();
                return;
            }
            case 21:
                ((ExpandableItem) obj).toggle();
                return;
            // Kind 23 is the live player's back action. It goes from the control view's listener
            // to the CinemaActivity that owns it and calls onBackPressed; when no listener is set,
            // the click does nothing.
            case 23: {
                // The cast to LiveControlListener runs before the null check, so a non-null
                // listener of another type throws at this point.
                LiveControlListener controlListener = (LiveControlListener) ((XuLiveControlView) obj).controlListener;
                if (controlListener != null) {
                    // The listener must be a ControlListener whose owner is a
                    // CinemaActivity, or this cast fails at click time.
                    ControlListener cinemaListener = (ControlListener) controlListener;
                    int initMarker = CinemaActivity.INIT_MARKER;
                    ((CinemaActivity) cinemaListener.owner).onBackPressed();
                }
                return;
            }
            // Kinds 24 and 28 restart playback from an error view. The view hides itself first (8
            // is View.GONE), and then replay(false) runs only when a ControlWrapper is attached.
            case 24: {
                int initMarker = XuLiveErrorView.INIT_MARKER;
                XuLiveErrorView errorView = (XuLiveErrorView) obj;
                errorView.setVisibility(8);
                ControlWrapper controlWrapper = errorView.controlWrapper;
                if (controlWrapper != null) {
                    controlWrapper.replay(false);
                }
                return;
            }
            // Kinds 25 and 26 and the default branch share one back action for title views. When
            // the player is in full screen, the activity found from the view's context is locked
            // to portrait (1 is SCREEN_ORIENTATION_PORTRAIT) and full screen is stopped. Outside
            // full screen, or with no activity or wrapper, nothing happens.
            case 25: {
                int initMarker = XuLiveTitleView.INIT_MARKER;
                XuLiveTitleView titleView = (XuLiveTitleView) obj;
                Activity activity = PlayerUtils.scanForActivity(titleView.getContext());
                if (activity != null) {
                    ControlWrapper controlWrapper = titleView.controlWrapper;
                    if (controlWrapper != null && controlWrapper.isFullScreen()) {
                        activity.setRequestedOrientation(1);
                        ControlWrapper currentWrapper = titleView.controlWrapper;
                        if (currentWrapper != null) {
                            currentWrapper.stopFullScreen();
                        }
                    }
                }
                return;
            }
            case 26: {
                int initMarker = XuThreadTitleView.INIT_MARKER;
                XuThreadTitleView titleView = (XuThreadTitleView) obj;
                Activity activity = PlayerUtils.scanForActivity(titleView.getContext());
                if (activity != null) {
                    ControlWrapper controlWrapper = titleView.controlWrapper;
                    if (controlWrapper != null && controlWrapper.isFullScreen()) {
                        activity.setRequestedOrientation(1);
                        ControlWrapper currentWrapper = titleView.controlWrapper;
                        if (currentWrapper != null) {
                            currentWrapper.stopFullScreen();
                        }
                    }
                }
                return;
            }
            case 27: {
                // Shows the popup centred above its anchor.
                XuVideoControlView controlView = (XuVideoControlView) obj;
                View popupContent = controlView.popupContent;
                // Zero for both specs means MeasureSpec.UNSPECIFIED, so the content reports its
                // natural size even though the popup is not yet on screen.
                popupContent.measure(0, 0);
                PopupWindow popupWindow = controlView.popupWindow;
                int measuredWidth = popupContent.getMeasuredWidth();
                View popupAnchor = controlView.popupAnchor;
                // Centres the content over the anchor with integer division. For example, content
                // 300 px wide over an anchor 100 px wide gives -((300 - 100) / 2) = -100.
                int offsetX = -((measuredWidth - popupAnchor.getMeasuredWidth()) / 2);
                int measuredHeight = popupContent.getMeasuredHeight();
                // showAsDropDown places the popup below the anchor, so a y offset of minus the
                // anchor height plus the content height lifts it to sit just above. For example,
                // an anchor 40 px high and content 120 px high give -160. The anchor's size comes
                // from its last layout pass.
                popupWindow.showAsDropDown(popupAnchor, offsetX, -(popupAnchor.getMeasuredHeight() + measuredHeight));
                return;
            }
            case 28: {
                int initMarker = XuVideoErrorView.INIT_MARKER;
                XuVideoErrorView errorView = (XuVideoErrorView) obj;
                errorView.setVisibility(8);
                ControlWrapper controlWrapper = errorView.controlWrapper;
                if (controlWrapper != null) {
                    controlWrapper.replay(false);
                }
                return;
            }
            // Reached by every kind not listed above, including the numbers skipped between cases.
            default: {
                int initMarker = XuVideoTitleView.INIT_MARKER;
                XuVideoTitleView titleView = (XuVideoTitleView) obj;
                Activity activity = PlayerUtils.scanForActivity(titleView.getContext());
                if (activity != null) {
                    ControlWrapper controlWrapper = titleView.controlWrapper;
                    if (controlWrapper != null && controlWrapper.isFullScreen()) {
                        activity.setRequestedOrientation(1);
                        ControlWrapper currentWrapper = titleView.controlWrapper;
                        if (currentWrapper != null) {
                            currentWrapper.stopFullScreen();
                        }
                    }
                }
                return;
            }
        }
    }
}
