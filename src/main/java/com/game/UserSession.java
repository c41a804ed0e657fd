/*
 * Static session state for the current game user. A cached GameMe is loaded from UserStore at
 * class initialisation, and setGameMe writes changes through to UserStore. It also answers queries
 * about phone binding, phone sign-in, the security code and the token. hasBindPhone and
 * isSecurityCodeSet read UserStore directly rather than the cached field. The alias fields point
 * at the same StateHolder objects as firstHolder and secondHolder, not at copies.
 */
package com.game;

import com.account.AccountManager;
import com.c.data.UserConfig;
import com.lanvotro.StateHolder;
import com.solrenix.film.sb.data.GameMe;
import com.app.storage.MmkvProperty;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;

public abstract class UserSession {

    public static final StateHolder firstHolder = new StateHolder();

    public static final StateHolder secondHolder = new StateHolder();

    public static final StateHolder firstHolderAlias = UserSession.firstHolder;

    public static final StateHolder secondHolderAlias = UserSession.secondHolder;

    public static final StateHolder thirdHolder;

    public static GameMe gameMe;

    public static String pendingToken;

    static {
        thirdHolder = new StateHolder();
        gameMe = UserStore.INSTANCE.getGameMe();
        pendingToken = "";
    }

    // Updates the cached user and writes it through to the persistent store.
    public static void setGameMe(GameMe value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // Uses equals, so an equal value returns early and nothing is written to the store.
        if (Intrinsics.areEqual(gameMe, value)) {
            return;
        }
        gameMe = value;
        UserStore store = UserStore.INSTANCE;
        store.getClass();
        KProperty property = UserStore.properties[0];
        UserStore.gameMeDelegate.getClass();
        // Persists through the gameMe delegate, with the first reference in UserStore.properties
        // as the key.
        UserStore.gameMeDelegate.setValue(store, property, value);
    }

    public static boolean hasBindPhone() {
        return !StringsKt.isBlank(UserStore.INSTANCE.getGameMe().getBindPhone());
    }

    public static boolean isSignedInWithPhone() {
        return AccountManager.currentUser.isSignedIn() && AccountManager.currentUser.isBindPhone();
    }

    public static void resetToVisitor() {
        // Uses the same visitor GameMe values that UserStore builds for its gameMe delegate.
        setGameMe(new GameMe("", "[visitor]"));
    }

    public static void updateGameMe(GameMe me) {
        Intrinsics.checkNotNullParameter(me, "me");
        setGameMe(me);
    }

    // Prefers the stored game token, falls back to the account token.
    public static String getToken() {
        UserStore store = UserStore.INSTANCE;
        store.getClass();
        KProperty[] properties = UserStore.properties;
        // Index 2 of UserStore.properties is the token reference; the delegate is read a second
        // time to return the value.
        KProperty tokenProperty = properties[2];
        MmkvProperty tokenDelegate = UserStore.tokenDelegate;
        if (!StringsKt.isBlank((String) tokenDelegate.getValue(store, tokenProperty))) {
            return (String) tokenDelegate.getValue(store, properties[2]);
        }
        UserConfig config = AccountManager.loadUserConfig();
        // Only the stored token is checked with isBlank. An account token made only of spaces
        // still passes this length test and is returned.
        if (config.getToken().length() > 0) {
            return config.getToken();
        }
        return "";
    }

    public static boolean isSecurityCodeSet() {
        return UserStore.INSTANCE.getGameMe().isSetSecurityCode();
    }
}
