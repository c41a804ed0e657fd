/*
 * Singleton MMKV provider for the game user's persisted data, backed by the "gameUser" MMKV
 * instance opened at class initialisation. Each stored value has a delegate and a matching
 * KProperty in properties, and every read or write passes both. The array order is gameMe, opId,
 * token, securityTime. The getters here and UserSession look entries up by position, so that order
 * must stay fixed.
 */
package com.game;

import com.property.DohBuilder;
import com.solrenix.film.sb.data.GameMe;
import com.app.storage.MmkvDecodeStringCached;
import com.app.storage.MmkvProperty;
import com.app.storage.MmkvPropertyFactory;
import com.app.storage.MmkvProvider;
import com.app.storage.MmkvPutStringHandler;
import com.common.ControllerHost;
import com.tencent.mmkv.MMKV;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

public final class UserStore implements MmkvProvider {

    /**
     * Positions 0, 2 and 3 are read by index here and in UserSession, so inserting or reordering
     * entries breaks those lookups.
     */
    public static final KProperty[] properties;

    public static final UserStore INSTANCE;

    public static final MMKV storage;

    public static final ControllerHost gameMeDelegate;

    public static final MmkvProperty tokenDelegate;

    public static final DohBuilder<Long> securityTimeDelegate;

    static {
        MutablePropertyReference1Impl gameMeRef = new MutablePropertyReference1Impl(UserStore.class, "gameMe", "getGameMe()Lcom/solrenix/film/sb/data/GameMe;", 0);
        properties = new KProperty[]{Reflection.mutableProperty1(gameMeRef),
                Reflection.mutableProperty1(new MutablePropertyReference1Impl(UserStore.class, "opId", "getOpId()Ljava/lang/String;", 0)),
                Reflection.mutableProperty1(new MutablePropertyReference1Impl(UserStore.class, "token", "getToken()Ljava/lang/String;", 0)),
                Reflection.mutableProperty1(new MutablePropertyReference1Impl(UserStore.class, "securityTime", "getSecurityTime()J", 0))};
        INSTANCE = new UserStore();
        MMKV mmkvWithID = MMKV.mmkvWithID("gameUser");
        Intrinsics.checkNotNullExpressionValue(mmkvWithID, "mmkvWithID(...)");
        storage = mmkvWithID;
        Class<GameMe> type = GameMe.class;
        GameMe visitor = new GameMe("", "[visitor]");
        // The gameMe delegate is given the GameMe class for its stored value and a visitor GameMe.
        gameMeDelegate = new ControllerHost(type, visitor, 20);
        MmkvPropertyFactory.createStringProperty("");
        // Token delegate with an empty-string default, built from explicit MMKV decode and put
        // handlers.
        tokenDelegate = new MmkvProperty(MmkvDecodeStringCached.INSTANCE, MmkvPutStringHandler.INSTANCE, "");
        securityTimeDelegate = MmkvPropertyFactory.createLongProperty();
    }

    @Override
    public final MMKV getMmkv() {
        return storage;
    }

    public final GameMe getGameMe() {
        KProperty property = properties[0];
        return (GameMe) gameMeDelegate.getValue(this, property);
    }

    /** When the security code was last entered (ms); 0 after a trade-way page used it. */
    public final long getSecurityTime() {
        // Index 3 is the securityTime reference.
        return securityTimeDelegate.getValue(this, properties[3]);
    }

    /**
     * Stores the timestamp through the same delegate and property reference that getSecurityTime
     * reads.
     */
    public final void setSecurityTime(long time) {
        securityTimeDelegate.setValue(this, properties[3], time);
    }
}
