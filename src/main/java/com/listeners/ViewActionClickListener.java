/*
 * One shared click handler that dispatches on the action code fixed at construction and casts the
 * untyped target to the class that code expects. The codes cover player overlays (error retry, and
 * back buttons that exit fullscreen or close the screen) and retry buttons on list and page
 * fragments that show loading and reload. They also cover activities and dialogs that close,
 * subscription pages that post a refresh event, a DNS result dialog confirm, and selection and
 * stepper widgets. A target whose class does not match its code throws ClassCastException on
 * click, so creators must pair each code with the right target type.
 */
package com.listeners;

import android.app.Activity;
import android.view.View;

import com.function.Action;
import com.cinema.CinemaFragment;
import com.dialog.DnsSwitchResultDialog;
import com.dortara.ReleaseListFragment;
import com.home.vod.VodSubpageFragment;
import com.dortara.RankListFragment;
import com.dortara.TopicFragment;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.home.vod.VodSubFragment;
import com.home.vod.VodNetflixFragment;
import com.lorrorix.dialog.ImageDialog;
import com.lanvotro.StateLayoutController;
import com.lannodor.VodSelectPage;
import com.lannodor.actions.SubscribeViewModel;
import com.lannodor.actions.ErrorReporter;
import com.lannodor.actions.SubscribeUpcomingFragment;
import com.lannodor.actions.SubscribeIngFragment;
import com.lannodor.actions.TaskGroupPageState;
import com.lannodor.actions.DownloadTaskPage;
import com.lannodor.VideoSelectPage;
import com.lannodor.CinemaSelectPage;
import com.solrenix.film.video.ui.detail.ScanPlayActivity;
import com.solrenix.film.video.ui.shelf.DownloadActivity;
import com.solrenix.film.video.ui.shelf.FavorActivity;
import com.solrenix.film.video.ui.shelf.SubscribeActivity;
import com.solrenix.film.video.widget.component.XuVodErrorView;
import com.solrenix.film.video.widget.component.XuVodLoadingView;
import com.solrenix.film.video.widget.component.XuVodTitleView;
import com.video.selection.VideoSubFragment;

import xyz.doikki.videoplayer.controller.ControlWrapper;
import xyz.doikki.videoplayer.util.PlayerUtils;

public final class ViewActionClickListener implements View.OnClickListener {

    public final int action;
    public final Object target;

    public ViewActionClickListener(Object target,  int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View it) {
        switch (this.action) {
            case 0:
                {
                    // The error overlay is hidden before replaying. replay(false) keeps the
                    // current position, so playback resumes where it failed.
                    XuVodErrorView errorView = (XuVodErrorView) this.target;
                    errorView.setVisibility(8);
                    ControlWrapper wrapper = errorView.controlWrapper;
                    if (wrapper != null) {
                        wrapper.replay(false);
                    }
                    return;
                }
            case 1:
                {
                    // Leave fullscreen if active, otherwise close the screen
                    XuVodLoadingView loadingView = (XuVodLoadingView) this.target;
                    Activity activity = PlayerUtils.scanForActivity(loadingView.getContext());
                    if (activity != null) {
                        // The wrapper is read again before stopFullScreen, so a null at that point
                        // skips only the stop and leaves the portrait request in place.
                        ControlWrapper wrapper = loadingView.controlWrapper;
                        if (wrapper != null && wrapper.isFullScreen()) {
                            activity.setRequestedOrientation(1);
                            ControlWrapper current = loadingView.controlWrapper;
                            if (current != null) {
                                current.stopFullScreen();
                            }
                        } else {
                            // When the player is not fullscreen or has no wrapper, the back press
                            // ends the host activity.
                            activity.finish();
                        }
                    }
                    return;
                }
            case 2:
                {
                    // Unlike code 1, the title view only leaves fullscreen and never finishes the
                    // activity. Nothing happens when the player is not fullscreen.
                    XuVodTitleView titleView = (XuVodTitleView) this.target;
                    Activity activity = PlayerUtils.scanForActivity(titleView.getContext());
                    if (activity != null) {
                        ControlWrapper wrapper = titleView.controlWrapper;
                        if (wrapper != null && wrapper.isFullScreen()) {
                            activity.setRequestedOrientation(1);
                            ControlWrapper current = titleView.controlWrapper;
                            if (current != null) {
                                current.stopFullScreen();
                            }
                        }
                    }
                    return;
                }
            case 3:
                {
                    // This is the retry pattern most fragment codes share: switch the state view
                    // to loading, then call loadData(true).
                    CinemaFragment fragment = (CinemaFragment) this.target;
                    fragment.getStateView().showLoading();
                    fragment.loadData(true);
                    return;
                }
            case 4:
                {
                    // Identical to code 3 on the same fragment type.
                    CinemaFragment fragment = (CinemaFragment) this.target;
                    fragment.getStateView().showLoading();
                    fragment.loadData(true);
                    return;
                }
            case 5:
                ((ScanPlayActivity) this.target).finish();
                return;
            case 6:
                {
                    VideoSubFragment fragment = (VideoSubFragment) this.target;
                    fragment.getStateView().showLoading();
                    fragment.loadData(true);
                    return;
                }
            case 7:
                {
                    TopicFragment fragment = (TopicFragment) this.target;
                    fragment.getStateView().showLoading();
                    fragment.loadData(true);
                    return;
                }
            case 8:
                {
                    // Codes 8 and 13 both target VodSubpageFragment and behave alike, as codes 7
                    // and 15 do for TopicFragment.
                    VodSubpageFragment fragment = (VodSubpageFragment) this.target;
                    fragment.getStateView().showLoading();
                    fragment.loadData(true);
                    return;
                }
            case 9:
                {
                    RankListFragment fragment = (RankListFragment) this.target;
                    fragment.getStateView().showLoading();
                    fragment.loadData(true);
                    return;
                }
            case 10:
                {
                    ReleaseListFragment fragment = (ReleaseListFragment) this.target;
                    fragment.getStateView().showLoading();
                    fragment.loadData(true);
                    return;
                }
            case 11:
                {
                    // kind 11: MaterialDatePicker input-mode toggle internal, done by the library itself
                    return;
                }
            case 12:
                {
                    VodSubFragment fragment = (VodSubFragment) this.target;
                    fragment.getStateView().showLoading();
                    fragment.loadData(true);
                    return;
                }
            case 13:
                {
                    VodSubpageFragment fragment = (VodSubpageFragment) this.target;
                    fragment.getStateView().showLoading();
                    fragment.loadData(true);
                    return;
                }
            case 14:
                {
                    VodNetflixFragment fragment = (VodNetflixFragment) this.target;
                    fragment.getStateView().showLoading();
                    fragment.loadData(true);
                    return;
                }
            case 15:
                {
                    TopicFragment fragment = (TopicFragment) this.target;
                    fragment.getStateView().showLoading();
                    fragment.loadData(true);
                    return;
                }
            case 16:
                ((ImageDialog) this.target).dismiss();
                return;
            case 17:
                ((DownloadActivity) this.target).finish();
                return;
            case 18:
                ((TaskGroupPageState) this.target).getStateView().showLoading();
                ((TaskGroupPageState) this.target).loadData(true);
                return;
            case 19:
                ((DownloadTaskPage) this.target).getStateView().showLoading();
                ((DownloadTaskPage) this.target).loadData(true);
                return;
            case 20:
                ((FavorActivity) this.target).finish();
                return;
            case 21:
                {
                    // Selection pages reload through reload() instead of loadData(true).
                    VideoSelectPage fragment = (VideoSelectPage) this.target;
                    fragment.getStateView().showLoading();
                    fragment.reload();
                    return;
                }
            case 22:
                {
                    CinemaSelectPage fragment = (CinemaSelectPage) this.target;
                    fragment.getStateView().showLoading();
                    fragment.reload();
                    return;
                }
            case 23:
                {
                    VodSelectPage state = (VodSelectPage) this.target;
                    state.getStateView().showLoading();
                    state.loadData(true);
                    // pageData is checked immediately after loadData(true) returns. When it is
                    // still null at that moment, the fixed code 10005 is sent to ErrorReporter
                    // with the page's report context.
                    if (state.pageData == null) {
                        ErrorReporter.report(state.getReportContext(), "10005");
                    }
                    return;
                }
            case 24:
                ((SubscribeActivity) this.target).finish();
                return;
            case 25:
                {
                    SubscribeIngFragment fragment = (SubscribeIngFragment) this.target;
                    ((StateLayoutController) fragment.stateView.getValue()).showLoading();
                    SubscribeViewModel viewModel = fragment.getViewModel();
                    Object event = new Object();
                    // Instead of loading directly, the page posts a fresh Object on the view
                    // model's refreshEvent. Because the object is new each time, every click posts
                    // a distinct event.
                    viewModel.refreshEvent.post(event);
                    return;
                }
            case 26:
                {
                    SubscribeUpcomingFragment fragment = (SubscribeUpcomingFragment) this.target;
                    ((StateLayoutController) fragment.stateView.getValue()).showLoading();
                    SubscribeViewModel viewModel = fragment.getViewModel();
                    Object event = new Object();
                    viewModel.refreshEvent.post(event);
                    return;
                }
            case 27:
                {
                    DnsSwitchResultDialog dialog = (DnsSwitchResultDialog) this.target;
                    // The optional confirm action runs before the dialog is dismissed. A null
                    // onConfirm just closes the dialog.
                    Action onConfirm = dialog.onConfirm;
                    if (onConfirm != null) {
                        onConfirm.invoke();
                    }
                    dialog.dismiss();
                    return;
                }
            case 28:
                ((com.obrora.SelectionGroup) this.target).updateSelection(it, true);
                return;
            default:
                ((com.obrora.NumberStepper) this.target).onStepClick(it);
                return;
        }
    }
}
