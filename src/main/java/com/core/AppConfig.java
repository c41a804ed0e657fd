/*
 * Holds app-wide settings as static ConfigProperty delegates with defaults, plus the tab list and
 * fixed colours. The static block builds Kotlin property references in a fixed order, and each
 * getter reads its delegate through the reference at the matching index. The array order and the
 * getter indices must therefore stay in step. resolveVodTabs prefers the tabs in defaultInitData
 * and otherwise falls back to the stored init data.
 */
package com.core;

import android.graphics.Color;

import com.app.R;
import com.c.data.InitData;
import com.c.data.Tab;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.ReflectionFactory;
import com.app.storage.AppUtils;

import java.util.List;

public final class AppConfig {
    public static boolean debugEnabled;

    // Property references used by the delegated settings below, by index
    public static final KProperty[] delegatedProperties;

    public static final AppConfig INSTANCE;

    /**
     * Mutable, unlike the delegates, and read by resolveVodTabs each time it runs.
     */
    public static InitData defaultInitData;

    public static final ConfigProperty heartbeat;

    public static final ConfigProperty dnsUrl;

    public static final ConfigProperty inviteRuleUrl;

    public static final ConfigProperty inviteTip;

    public static final ConfigProperty playTip;

    public static final ConfigProperty herald;

    public static final ConfigProperty tvConnectPlayDisplay;

    public static final ConfigProperty tvConnectPlayHelpUrl;

    public static final ConfigProperty logInterval;

    public static final ConfigProperty playLoadTimeout;

    public static final ConfigProperty playScreenTimeout;

    public static final ConfigProperty openDanmaku;

    public static final ConfigProperty danmakuSeek;

    public static final ConfigProperty redeemTip;

    public static final List tabs;

    public static final int darkTextColor;

    public static final int lightTextColor;

    public static final int defaultTextColor;

    /** The pages' background (bgPrimary), for the bars drawn over it. */
    public static final int defaultBackgroundColor;

    static {
        // Index 0 is "mode" and index 1 "heartbeat"; the remaining entries follow in order up to
        // 16 for redeemTip, matching the indices used by the getters below.
        PropertyReference1Impl modeReference = new PropertyReference1Impl(AppConfig.class, "mode", "getMode()I", 0);
        ReflectionFactory factory = new ReflectionFactory();
        delegatedProperties = new KProperty[]{factory.property1(modeReference),
                factory.property1(new PropertyReference1Impl(AppConfig.class, "heartbeat", "getHeartbeat()J", 0)),
                factory.property1(new PropertyReference1Impl(AppConfig.class, "kefu", "getKefu()Ljava/lang/String;", 0)),
                factory.property1(new PropertyReference1Impl(AppConfig.class, "help", "getHelp()Ljava/lang/String;", 0)),
                factory.property1(new PropertyReference1Impl(AppConfig.class, "dnsUrl", "getDnsUrl()Ljava/lang/String;", 0)),
                factory.property1(new PropertyReference1Impl(AppConfig.class, "inviteRuleUrl", "getInviteRuleUrl()Ljava/lang/String;", 0
                        )),
                factory.property1(new PropertyReference1Impl(AppConfig.class, "inviteTip", "getInviteTip()Ljava/lang/String;", 0)),
                factory.property1(new PropertyReference1Impl(AppConfig.class, "playTip", "getPlayTip()Ljava/lang/String;", 0)),
                factory.property1(new PropertyReference1Impl(AppConfig.class, "herald", "getHerald()Ljava/lang/String;", 0)),
                factory.property1(new PropertyReference1Impl(AppConfig.class, "tvConnectPlayDisplay", "getTvConnectPlayDisplay()I", 0
                        )),
                factory.property1(new PropertyReference1Impl(AppConfig.class, "tvConnectPlayHelpUrl",
                        "getTvConnectPlayHelpUrl()Ljava/lang/String;", 0)),
                factory.property1(new PropertyReference1Impl(AppConfig.class, "logInterval", "getLogInterval()J", 0)),
                factory.property1(new PropertyReference1Impl(AppConfig.class, "playLoadTimeout", "getPlayLoadTimeout()J", 0)),
                factory.property1(new PropertyReference1Impl(AppConfig.class, "playScreenTimeout", "getPlayScreenTimeout()I", 0)),
                factory.property1(new PropertyReference1Impl(AppConfig.class, "openDanmaku", "getOpenDanmaku()I", 0)),
                factory.property1(new PropertyReference1Impl(AppConfig.class, "danmakuSeek", "getDanmakuSeek()I", 0)),
                factory.property1(new PropertyReference1Impl(AppConfig.class, "redeemTip", "getRedeemTip()Ljava/lang/String;", 0))};
        // INSTANCE is created before the delegates, but the getters only run after class
        // initialisation completes, so they always see the filled fields.
        INSTANCE = new AppConfig();
        defaultInitData = new InitData();
        // Long defaults (0L, 60L, 20L) back the long getters and Integer defaults back the int
        // getters. The getters cast through Number or String, so a value of another type would
        // fail with ClassCastException.
        heartbeat = new ConfigProperty(0L);
        dnsUrl = new ConfigProperty("");
        inviteRuleUrl = new ConfigProperty("");
        inviteTip = new ConfigProperty("");
        playTip = new ConfigProperty("");
        herald = new ConfigProperty("");
        tvConnectPlayDisplay = new ConfigProperty(0);
        tvConnectPlayHelpUrl = new ConfigProperty("");
        logInterval = new ConfigProperty(60L);
        playLoadTimeout = new ConfigProperty(20L);
        playScreenTimeout = new ConfigProperty(30);
        openDanmaku = new ConfigProperty(0);
        danmakuSeek = new ConfigProperty(0);
        redeemTip = new ConfigProperty("");
        // Resource lookups for the labels run when AppConfig is first initialised; the "thread"
        // and "sb" labels are literal strings rather than resources.
        tabs = kotlin.collections.CollectionsKt.listOf(new Tab[]{
                new Tab("home", AppUtils.getStringById(R.string.common_tab_home)),
                new Tab("discover", AppUtils.getStringById(R.string.common_tab_discover)),
                new Tab("video", AppUtils.getStringById(R.string.common_tab_short)),
                new Tab("thread", "看啥片"),
                new Tab("live", AppUtils.getStringById(R.string.common_tab_live)),
                new Tab("sb", "游戏"),
                new Tab("mine", AppUtils.getStringById(R.string.common_tab_mine))});
        // Color.parseColor treats eight hex digits as ARGB, so "#FFFFFFFF" is opaque white, and
        // six-digit values get full alpha.
        darkTextColor = Color.parseColor("#181818");
        lightTextColor = Color.parseColor("#FFFFFFFF");
        defaultTextColor = Color.parseColor("#333333");
        defaultBackgroundColor = Color.parseColor("#F7F7F7");
    }

    public static List resolveVodTabs() {
        // More than one tab is required, so a list with a single tab falls back just like an empty
        // one.
        if (defaultInitData.getVodTabs().size() > 1) {
            return defaultInitData.getVodTabs();
        }
        // This is a different AppConfig class in com.app.storage, not this one.
        return com.app.storage.AppConfig.INSTANCE.getInitData().getVodTabs();
    }

    public final int getTvConnectPlayDisplay() {
        KProperty property = delegatedProperties[9];
        // Index 9 must remain tvConnectPlayDisplay's reference; a shifted array would pass the
        // wrong property to the delegate.
        return ((Number) tvConnectPlayDisplay.getValue(this, property)).intValue();
    }

    public final String getInviteRuleUrl() {
        KProperty property = delegatedProperties[5];
        return (String) inviteRuleUrl.getValue(this, property);
    }

    /** The configured log interval in seconds, for callers that read it statically. */
    public static long getLogInterval2() {
        // Static bridge onto the singleton's delegated getter, so both return the same value, 60
        // by default.
        return INSTANCE.getLogInterval();
    }

    public final long getLogInterval() {
        KProperty property = delegatedProperties[11];
        return ((Number) logInterval.getValue(this, property)).longValue();
    }

    public final String getRedeemTip() {
        // Index 16 is the final entry in the array.
        KProperty property = delegatedProperties[16];
        return (String) redeemTip.getValue(this, property);
    }

    public final long getPlayLoadTimeout() {
        KProperty property = delegatedProperties[12];
        return ((Number) playLoadTimeout.getValue(this, property)).longValue();
    }

    public final int getPlayScreenTimeout() {
        // Returns the Integer default of 30 until the delegate holds another value.
        KProperty property = delegatedProperties[13];
        return ((Number) playScreenTimeout.getValue(this, property)).intValue();
    }

    public final int getDanmakuSeek() {
        KProperty property = delegatedProperties[15];
        return ((Number) danmakuSeek.getValue(this, property)).intValue();
    }
}
