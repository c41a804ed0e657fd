/*
 * Routes a click to one action chosen by an integer case fixed at construction, with the target
 * object cast to whatever type that case expects. Most cases close an activity. Some show a
 * loading indicator and reload or refresh a screen, two open a route and then close the current
 * screen, one toggles a selection, and one walks up the view tree to start paging in a list. Each
 * case returns right after its action, so a listener instance only ever performs the one action
 * its case selects.
 */
package com.callanix;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.b.widget.CenteredTitleBar;
import com.pridatec.ui.CommentDialog;
import com.pages.RefreshPage;
import com.pages.RefreshListPage;
import com.app.storage.AppUtils;
import com.quanerel.RouteRegistry;
import com.peldero.LoadMoreAdapter;
import com.peldero.LoadMoreScrollHelper;
import com.ui.StringFormatter;
import kotlin.reflect.KProperty;
import com.solrenix.film.sb.ui.PlayActivity;
import com.solrenix.film.sb.ui.SbWebActivity;
import com.solrenix.film.sb.ui.SecurityConfirmActivity;
import com.solrenix.film.sb.ui.SecurityPhoneActivity;
import com.solrenix.film.sb.ui.SecuritySettingActivity;
import com.solrenix.film.sb.ui.TradeResultActivity;
import com.solrenix.film.sb.ui.TradeWayDetailActivity;
import com.c.ui.widget.CustomLoadMoreLineView;
import com.solrenix.film.user.ui.AccountActivity;
import com.solrenix.film.user.ui.AvatarActivity;
import com.solrenix.film.user.ui.BindEmailActivity;
import com.solrenix.film.user.ui.BindPhoneActivity;
import com.solrenix.film.user.ui.ForgetActivity;
import com.solrenix.film.user.ui.LoginActivity;
import com.solrenix.film.user.ui.LoginCodeActivity;
import com.solrenix.film.user.ui.ModPwdActivity;
import com.solrenix.film.user.ui.ModPwdEmailActivity;
import com.solrenix.film.user.ui.ModPwdPhoneActivity;
import com.solrenix.film.user.ui.ModUserPwdActivity;
import com.solrenix.film.user.ui.MsgActivity;
import com.solrenix.film.user.ui.NicknameActivity;
import com.solrenix.film.video.R;
import com.solrenix.film.video.ui.video.VideoReportActivity;
import com.calrinia.TradeFragment;
import com.video.selection.VideoDetailHolder;
import com.video.selection.VideoDetailViews;
import com.video.selection.VideoSubFragment;
import android.view.ViewParent;
import kotlin.sequences.SequencesKt;

import java.util.Iterator;

public final class NavigationClickListener implements View.OnClickListener {
    /**
     * Object the action works on; it is cast to the type its case expects, so pairing a target
     * with the wrong case throws ClassCastException on click.
     */
    public final Object target;
    public final int clickCase;

    public NavigationClickListener(Object target, int clickCase) {
        this.clickCase = clickCase;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        KProperty[] delegates;
        switch (clickCase) {
            case 0:
                int titleBarDefault = CenteredTitleBar.defaultValue;
                CenteredTitleBar titleBar = (CenteredTitleBar) this.target;
                // Back navigation only happens while the title bar shows a navigation icon;
                // without one the click does nothing.
                if (titleBar.getNavigationIcon() != null) {
                    Context context = titleBar.getContext();
                    Object host = context;
                    // A context that is not an Activity leaves host null, so no back press is
                    // sent.
                    if (!(context instanceof Activity)) {
                        host = null;
                    }

                    Activity activity = (Activity) host;
                    if (activity != null) {
                        activity.onBackPressed();
                    }
                }

                return;
            case 1:
                // Walk up to the enclosing list and start loading more if it is not loading yet
                Iterator parents = SequencesKt.generateSequence(((CustomLoadMoreLineView) this.target).getVText().getParent(), (kotlin.jvm.functions.Function1<ViewParent, ViewParent>) ViewParent::getParent).iterator();

                // The sequence starts at the text view's parent and yields each ancestor until
                // getParent returns null, so the loop runs up to the root of the view tree.
                while (parents.hasNext()) {
                    Object parent = parents.next();
                    // The loop does not stop at the first match: every RecyclerView ancestor whose
                    // adapter is a LoadMoreAdapter is checked in turn.
                    if (parent instanceof RecyclerView) {
                        RecyclerView.Adapter adapter = ((RecyclerView) parent).getAdapter();
                        Object candidate = adapter;
                        if (!(adapter instanceof LoadMoreAdapter)) {
                            candidate = null;
                        }

                        LoadMoreAdapter loadMoreAdapter = (LoadMoreAdapter) candidate;
                        if (loadMoreAdapter != null) {
                            LoadMoreScrollHelper helper = loadMoreAdapter.loadMoreHelper;
                            // The loading flag guards against repeat clicks; it is not cleared
                            // here, so further clicks do nothing while it stays set.
                            if (!helper.loading) {
                                // The footer state is changed and the flag set before the callback
                                // runs, so both are already in place when loading begins.
                                loadMoreAdapter.setFooterState(0, true);
                                helper.loading = true;
                                helper.callback.onLoadMore();
                            }
                        }
                    }
                }

                return;
            case 2:
                ((CommentDialog) this.target).getPresenter().showLoading();
                ((CommentDialog) this.target).loadComments(true);
                return;
            // Cases 3, 5, 7, 9, 10, 13, 15 to 26 and the default only close the screen passed as
            // target.
            case 3:
                ((PlayActivity) this.target).finish();
                return;
            case 4:
                ((TradeFragment) this.target).prepareRefresh();
                ((TradeFragment) this.target).refresh(true);
                return;
            case 5:
                ((SbWebActivity) this.target).finish();
                return;
            case 6:
                SecurityConfirmActivity confirmActivity = (SecurityConfirmActivity) this.target;
                // The phone code is appended to the route as a query parameter; Kotlin's
                // stringPlus concatenates a null code as the text null.
                Uri deepLinkUrl = Uri.parse(kotlin.jvm.internal.Intrinsics.stringPlus("sb/security_setting?phoneCode=", confirmActivity.getPhoneCode()));
                // The route is opened with the activity as the launching context before finish, so
                // the next screen starts from this one and the confirm screen then leaves the back
                // stack.
                RouteRegistry.openExternalUri2(confirmActivity, deepLinkUrl, new Bundle(), null,
                        StringFormatter.createUriSession(deepLinkUrl, "parse(...)"));
                confirmActivity.finish();
                return;
            case 7:
                ((SecurityPhoneActivity) this.target).finish();
                return;
            case 8:
                // Same open-then-finish order as case 6, but to the phone route with no query.
                Uri url = Uri.parse("sb/security_phone");
                RouteRegistry.openExternalUri2((SecuritySettingActivity) this.target, url, new Bundle(), null,
                        StringFormatter.createUriSession(url, "parse(...)"));
                ((SecuritySettingActivity) this.target).finish();
                return;
            case 9:
                ((TradeResultActivity) this.target).finish();
                return;
            case 10:
                ((TradeWayDetailActivity) this.target).finish();
                return;
            // Cases 11 and 14 share the loading indicator step and differ only in calling loadData
            // or refresh.
            case 11:
                ((VideoSubFragment) this.target).getLoadingHelper().showLoading();
                ((VideoSubFragment) this.target).loadData(true);
                return;
            case 12:
                // XOR with true negates the flag, so each click flips the selection; both views
                // then use VISIBLE (0) when unselected and GONE (8) when selected, and a second
                // click restores the first state.
                view.setSelected(view.isSelected() ^ true);
                ((VideoDetailHolder) this.target).primaryView.setVisibility(view.isSelected() ^ true ? 0 : 8);
                ((VideoDetailHolder) this.target).secondaryView.setVisibility(view.isSelected() ? 8 : 0);
                // While selected the label shows the reset text, otherwise the plain clean text.
                if (view.isSelected()) {
                    ((VideoDetailHolder) this.target).cleanText.setText(AppUtils.getString(R.string.common_clean_reset));
                } else {
                    ((VideoDetailHolder) this.target).cleanText.setText(AppUtils.getString(R.string.common_clean));
                }

                return;
            case 13:
                ((VideoReportActivity) this.target).finish();
                return;
            case 14:
                ((VideoSubFragment) this.target).getLoadingHelper().showLoading();
                ((VideoSubFragment) this.target).refresh(true);
                return;
            case 15:
                int accountStatus = AccountActivity.DEFAULT_STATUS;
                ((AccountActivity) this.target).finish();
                return;
            case 16:
                int avatarStatus = AvatarActivity.DEFAULT_STATUS;
                ((AvatarActivity) this.target).finish();
                return;
            case 17:
                int bindEmailMode = BindEmailActivity.mode;
                ((BindEmailActivity) this.target).finish();
                return;
            case 18:
                int bindPhoneMode = BindPhoneActivity.mode;
                ((BindPhoneActivity) this.target).finish();
                return;
            case 19:
                int forgetMode = ForgetActivity.mode;
                ((ForgetActivity) this.target).finish();
                return;
            case 20:
                ((LoginActivity) this.target).finish();
                return;
            case 21:
                int loginCodeMode = LoginCodeActivity.mode;
                ((LoginCodeActivity) this.target).finish();
                return;
            case 22:
                int modPwdMode = ModPwdActivity.mode;
                ((ModPwdActivity) this.target).finish();
                return;
            case 23:
                int modPwdEmailMode = ModPwdEmailActivity.mode;
                ((ModPwdEmailActivity) this.target).finish();
                return;
            case 24:
                int modPwdPhoneMode = ModPwdPhoneActivity.mode;
                ((ModPwdPhoneActivity) this.target).finish();
                return;
            case 25:
                ((ModUserPwdActivity) this.target).finish();
                return;
            case 26:
                ((MsgActivity) this.target).finish();
                return;
            // Cases 27 and 28 refresh a page directly, without first showing a loading indicator.
            case 27:
                ((RefreshPage) this.target).refresh(true);
                return;
            case 28:
                ((RefreshListPage) this.target).refresh(true);
                return;
            // Any clickCase outside 0 to 28 lands here, so an unexpected value closes the target
            // as a NicknameActivity.
            default:
                ((NicknameActivity) this.target).finish();
        }
    }
}
