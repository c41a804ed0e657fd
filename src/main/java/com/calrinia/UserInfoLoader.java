/*
 * Callback for the user screen's profile request: kind 0 takes the result, and kind 1 or any other
 * value takes the error. On success it stores the GameMe in UserSession and then fills the binding
 * from UserSession: the name line and its click route, the action view, the balance and the
 * avatar. showProgress decides whether this request also drives the view model's content or error
 * state and the shared ErrorCounter.count.
 */
package com.calrinia;

import android.net.Uri;

import com.account.AccountManager;
import com.jalnenor.ActivityUserBinding;
import com.c.data.XuSimpleResult;
import com.http.ErrorCounter;
import kotlin.jvm.functions.Function1;
import com.google.android.material.imageview.ShapeableImageView;
import com.support.HexFormat;
import coil.ImageLoader;
import coil.Coil;
import coil.request.ImageRequest;
import com.solrenix.film.sb.R;
import com.solrenix.film.sb.data.GameMe;
import com.solrenix.film.sb.ui.UserActivity;
import com.game.UserSession;
import com.debug.DebugLogger;
import kotlin.Unit;
import com.jaldavel.Toaster;

public final class UserInfoLoader implements Function1 {

    // 0 handles the loaded user result, anything else handles a load failure
    public final int kind;
    public final boolean showProgress;
    public final UserActivity activity;

    public UserInfoLoader(boolean showProgress, UserActivity activity, int kind) {
        this.kind = kind;
        this.showProgress = showProgress;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object input) {
        Unit unit = Unit.INSTANCE;
        UserActivity host = activity;
        boolean updateState = showProgress;
        switch (kind) {
            case 0:
                XuSimpleResult it = (XuSimpleResult) input;
                // With showProgress false the view model and the counter are untouched, but a
                // successful result still updates the session and the views.
                if (updateState) {
                    ErrorCounter.count = 0;
                    if (it.isSuccess()) {
                        host.getViewModel().showContent();
                    } else {
                        host.getViewModel().showError();
                    }
                }
                if (it.isSuccess()) {
                    // The session is updated first because every field below is read back from
                    // UserSession.gameMe, not from the result.
                    UserSession.updateGameMe((GameMe) it.getData());
                    ActivityUserBinding binding = host.getViewBinding();

                    if (UserSession.hasBindPhone()) {
                        DebugLogger.setFormattedText(new Object[]{UserSession.gameMe.getNickname()}, 1, "用户ID：%s", binding.nameText);
                        Toaster.setDebouncedClick(binding.nameText, "");
                        // 0 and 8 are View.VISIBLE and View.GONE, so the action view is shown only
                        // when a phone is bound.
                        binding.actionView.setVisibility(0);
                    } else {
                        binding.nameText.setText("点击马上登录");
                        // Route choice: a signed-out user is sent to the phone login tab, a user
                        // signed in without phone goes to user info, and a user signed in with
                        // phone gets no route here.
                        if (!AccountManager.currentUser.isSignedIn()) {
                            Toaster.setDebouncedClick(binding.nameText, "user/login?tab=phone");
                        } else if (!UserSession.isSignedInWithPhone()) {
                            Toaster.setDebouncedClick(binding.nameText, "user/info");
                        }
                        binding.actionView.setVisibility(8);
                    }

                    binding.balanceText.setText(UserSession.gameMe.getBalanceText());

                    ShapeableImageView avatarView = binding.avatarView;
                    String avatar = UserSession.gameMe.getAvatar();
                    // A null avatar becomes an empty string, so Uri.parse and the request receive
                    // a non-null value.
                    String url = avatar == null ? "" : avatar;
                    ImageLoader imageLoader = Coil.imageLoader(avatarView.getContext());
                    String hash = HexFormat.keyOf(Uri.parse(url));

                    ImageRequest.Builder builder = new ImageRequest.Builder(avatarView.getContext());
                    builder.data(url);
                    builder.target(avatarView);
                    builder.memoryCacheKey(hash);

                    // One drawable serves as placeholder, error and fallback, so the default
                    // avatar shows while loading, when loading fails and when the data is null.
                    int i = R.mipmap.sb_ic_user_avatar;
                    builder.placeholder(i);
                    builder.error(i);
                    builder.fallback(i);

                    imageLoader.enqueue(builder.build());
                }
                return unit;
            default:
                Throwable it2 = (Throwable) input;
                if (updateState) {
                    ErrorCounter.count++;
                    host.getViewModel().showError();
                }
                return unit;
        }
    }

}
