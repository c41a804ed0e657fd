/*
 * Static helpers shared across the app: readable time, duration and count formatting, logging,
 * string-resource lookup, recursive file size and deletion, ad-aware filtering of VOD lists, and
 * user and guest registration requests. Most report methods read the current user from
 * AccountManager and build maps of vk_-prefixed fields. The register methods build a signed field
 * map, serialize it to JSON and fire a POST whose response is typed as HenUser. Lookups that take
 * no Context resolve through ActivityCallbacks.getContext(), so that context has to be available
 * before they are called.
 */
package com.app.storage;

import android.content.Context;
import android.util.Log;

import com.ads.AdItemParser;
import com.account.ActivityCallbacks;
import com.account.AccountManager;
import com.c.data.VodListItem;
import com.c.data.VodMkItem;
import com.c.marketing.base.AdPlaceInfo;
import com.ixleza.LogCallback;
import kotlin.collections.MapsKt;
import com.app.AppGlobals;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import com.hen.common.data.HenUser;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.SerializersKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlin.jvm.internal.StringCompanionObject;
import kotlinx.serialization.json.Json;
import com.jalbelia.DnsHolder;
import com.jalbelia.RequestConfig;
import kotlinx.serialization.KSerializer;
import kotlin.jvm.internal.Reflection;
import com.jaldavel.LifecycleCallbacks;
import androidx.lifecycle.MutableLiveData;
import com.vodapp.main.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import kotlin.Lazy;

public abstract class AppUtils {
    public static final String[] problemDeviceModels = {"REDMI 8A", "V1962A", "V1986A", "PDPM00", "V1938CT", "REALME 1"};
    /**
     * A no-op callback that only returns Unit, usable wherever a Function0 is required.
     */
    public static Function0 sharedDefault = () -> kotlin.Unit.INSTANCE;

    /**
     * Clamps negatives to zero, then picks one unit by threshold and truncates to it. Zero gives
     * "0天", and under 30 s gives "即将". After that come whole seconds, minutes, hours, days and
     * 30-day months: 45,000 ms gives "45秒" and 90,000 ms gives "1分钟". Values of 365 days or more
     * are shown as a day count.
     */
    public static final String formatRemainingTime(long millis) {
        long max = Math.max(millis, 0);
        return max < 1 ? "0天" : max < 30000 ? "即将" : max < 60000 ? String.format("%s秒", Arrays.copyOf(new Object[]{Long.valueOf(max / 1000)}, 1)) : max < 3600000 ? String.format("%s分钟", Arrays.copyOf(new Object[]{Long.valueOf(max / 60000)}, 1)) : max < 86400000 ? String.format("%s小时", Arrays.copyOf(new Object[]{Long.valueOf(max / 3600000)}, 1)) : max < 2592000000L ? String.format("%s天", Arrays.copyOf(new Object[]{Long.valueOf(max / 86400000)}, 1)) : max < 31536000000L ? String.format("%s月", Arrays.copyOf(new Object[]{Long.valueOf(max / 2592000000L)}, 1)) : String.format("%s天", Arrays.copyOf(new Object[]{Long.valueOf(max / 86400000)}, 1));
    }

    /**
     * Debug output uses the tag TTTT, which logError shares, so both can be filtered together.
     */
    public static void logDebug(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        Log.d("TTTT", message, (Throwable) null);
    }

    /** The app's string resource id, read through context. */
    public static String resString(android.content.Context context, int id) {
        return context.getString(id);
    }

    public static void logError(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        Log.e("TTTT", message, (Throwable) null);
    }

    // The player's view model logs under this name
    public static void log(String message) {
        logError(message);
    }

    /**
     * Runs only when reporting is enabled. The current time and appId join the user id, and the
     * sign is added last, and execute() sends the request. The callbacks passed to setCacheStyle
     * and setAdd are LogCallback instances tagged 1 and 2.
     */
    public static final void registerUser() {
        String sdkUserId = AccountManager.getUserId();
        if (AppGlobals.isReportEnabled()) {
            long currentTimeMillis = System.currentTimeMillis();
            LinkedHashMap linkedMapOf = kotlin.collections.MapsKt.linkedMapOf(new Pair("sdkUserId", sdkUserId), new Pair("timestamp", String.valueOf(currentTimeMillis)), new Pair("appId", AppGlobals.appId));
            // The sign is computed from the map as it stands, so it covers only the three fields
            // before it and has to be put after them.
            linkedMapOf.put("sign", DnsHolder.sign(linkedMapOf));
            // Serializes as a map of String to nullable String, so every value must already be a
            // string, which is why the timestamp is converted first.
            String json = Json.Default.encodeToString((KSerializer) BuiltinSerializersKt.MapSerializer(BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE), BuiltinSerializersKt.getNullable(BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE))), linkedMapOf);
            kotlin.reflect.KType responseType = Reflection.typeOf(HenUser.class);
            RequestConfig requestConfig = new RequestConfig("POST", "https://api.service.example/logic/regUser.api", responseType);
            requestConfig.setBody(json);
            requestConfig.setCacheStyle(new LogCallback(1));
            requestConfig.setAdd(new LogCallback(2));
            requestConfig.execute();
        }
    }

    /**
     * True when any bit of flag is also set in flags. For example, 0b0110 with 0b0100 gives 4,
     * which is true. For a multi-bit flag, one shared bit is enough.
     */
    public static final boolean hasFlag(int flags, int flag) {
        return (flags & flag) > 0;
    }

    public static final void reportVodPlay(String vodId) {
        Intrinsics.checkNotNullParameter(vodId, "vodId");
        // An empty vodId skips everything, including the current-user lookup.
        if (vodId.length() != 0) {
            Pair vodPair = new Pair("vk_vodId", vodId);
            MutableLiveData sessionNotifier = AccountManager.INSTANCE.getSessionNotifier();
            MapsKt.mapOf(vodPair, new Pair("vk_userId", AccountManager.currentUser.getId()));
            LifecycleCallbacks reportConfig = ActivityCallbacks.callbacks;
        }
    }

    /**
     * Deletes children depth-first, because File.delete removes only empty directories. It stops
     * at the first child that cannot be deleted and returns false, leaving the rest in place. A
     * null file returns false.
     */
    public static boolean deleteRecursively(File file) {
        if (file != null && file.isDirectory()) {
            for (String child : file.list()) {
                if (!deleteRecursively(new File(file, child))) {
                    return false;
                }
            }
        }
        if (file != null) {
            return file.delete();
        }
        return false;
    }

    /**
     * Keeps every item that is not a VodMkItem. A VodMkItem stays only when its data value has an
     * entry in AdItemParser.placeInfos. Order is preserved in a new list, and an element that is
     * not a VodListItem throws ClassCastException.
     */
    public static final ArrayList filterVodItems(List items) {
        Intrinsics.checkNotNullParameter(items, "items");
        ArrayList result = new ArrayList();
        for (Object next : items) {
            VodListItem vodListItem = (VodListItem) next;
            if (!(vodListItem instanceof VodMkItem)) {
                result.add(next);
            } else {
                Lazy placesLazy = AdItemParser.placesLazy;
                if ((AdPlaceInfo) AdItemParser.placeInfos.get(((VodMkItem) vodListItem).getData()) != null) {
                    result.add(next);
                }
            }
        }
        return result;
    }

    /**
     * url may be null while the other strings are null-checked. code is stored boxed as an Integer
     * under vk_code.
     */
    public static final void reportHttpError(String url, String httpError, String orderId, int code, String payId) {
        Intrinsics.checkNotNullParameter(httpError, "httpError");
        Intrinsics.checkNotNullParameter(orderId, "orderId");
        Intrinsics.checkNotNullParameter(payId, "payId");
        MapsKt.mapOf(new Pair("vk_url", url), new Pair("vk_code", Integer.valueOf(code)), new Pair("vk_message", httpError), new Pair("vk_order", orderId), new Pair("vk_pay", payId));
        LifecycleCallbacks reportConfig = ActivityCallbacks.callbacks;
    }

    public static final void reportVideoView(String videoId) {
        Intrinsics.checkNotNullParameter(videoId, "videoId");
        if (videoId.length() != 0) {
            Pair videoPair = new Pair("vk_videoId", videoId);
            MutableLiveData sessionNotifier = AccountManager.INSTANCE.getSessionNotifier();
            MapsKt.mapOf(videoPair, new Pair("vk_userId", AccountManager.currentUser.getId()));
            LifecycleCallbacks reportConfig = ActivityCallbacks.callbacks;
        }
    }

    /**
     * Episode fields keep their numeric types, an Integer index and Long start and end, and
     * nothing is built when vodId is empty.
     */
    public static final void reportVodEpisode(String vodId, String siteId, String episodeId, long startAt, long endAt, int episodeIndex) {
        Intrinsics.checkNotNullParameter(vodId, "vodId");
        Intrinsics.checkNotNullParameter(siteId, "siteId");
        Intrinsics.checkNotNullParameter(episodeId, "episodeId");
        if (vodId.length() != 0) {
            Pair vodPair = new Pair("vk_vodId", vodId);
            Pair sitePair = new Pair("vk_siteId", siteId);
            Pair episodePair = new Pair("vk_episodeId", episodeId);
            Pair indexPair = new Pair("vk_episodeIndex", Integer.valueOf(episodeIndex));
            Pair startPair = new Pair("vk_startAt", Long.valueOf(startAt));
            Pair endPair = new Pair("vk_endAt", Long.valueOf(endAt));
            MutableLiveData sessionNotifier = AccountManager.INSTANCE.getSessionNotifier();
            MapsKt.mapOf(vodPair, sitePair, episodePair, indexPair, startPair, endPair, new Pair("vk_userId", AccountManager.currentUser.getId()));
            LifecycleCallbacks reportConfig = ActivityCallbacks.callbacks;
        }
    }

    public static final void reportUrlError(String url, String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        MapsKt.mapOf(new Pair("vk_url", url), new Pair("vk_message", message));
        LifecycleCallbacks reportConfig = ActivityCallbacks.callbacks;
    }

    /**
     * Same steps as registerUser, but it posts to the guest path, and its callbacks are
     * LogCallback instances tagged 3 and 4.
     */
    public static final void registerGuest() {
        String sdkUserId = AccountManager.getUserId();
        if (AppGlobals.isReportEnabled()) {
            long currentTimeMillis = System.currentTimeMillis();
            LinkedHashMap linkedMapOf = kotlin.collections.MapsKt.linkedMapOf(new Pair("sdkUserId", sdkUserId), new Pair("timestamp", String.valueOf(currentTimeMillis)), new Pair("appId", AppGlobals.appId));
            linkedMapOf.put("sign", DnsHolder.sign(linkedMapOf));
            String json = Json.Default.encodeToString((KSerializer) BuiltinSerializersKt.MapSerializer(BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE), BuiltinSerializersKt.getNullable(BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE))), linkedMapOf);
            kotlin.reflect.KType responseType = Reflection.typeOf(HenUser.class);
            RequestConfig requestConfig = new RequestConfig("POST", "https://api.service.example/logic/regGuest.api", responseType);
            requestConfig.setBody(json);
            requestConfig.setCacheStyle(new LogCallback(3));
            requestConfig.setAdd(new LogCallback(4));
            requestConfig.execute();
        }
    }

    /**
     * Splits seconds into hours, minutes and seconds, and drops the hour field when it is zero.
     * For example, 3725 gives "1:02:05" and 125 gives "02:05". Hours do not wrap at 24, so 90000
     * gives "25:00:00".
     */
    public static final String formatDuration(int totalSeconds) {
        int seconds = totalSeconds % 60;
        int minutes = (totalSeconds / 60) % 60;
        int hours = totalSeconds / 3600;
        if (hours > 0) {
            return String.format(Locale.getDefault(), "%d:%02d:%02d", Arrays.copyOf(new Object[]{Integer.valueOf(hours), Integer.valueOf(minutes), Integer.valueOf(seconds)}, 3));
        }
        return String.format(Locale.getDefault(), "%02d:%02d", Arrays.copyOf(new Object[]{Integer.valueOf(minutes), Integer.valueOf(seconds)}, 2));
    }

    /**
     * The current user's id and creation time plus the current time in milliseconds under logAt.
     * These keys carry no vk_ prefix.
     */
    public static final Map buildUserInfo() {
        MutableLiveData sessionNotifier = AccountManager.INSTANCE.getSessionNotifier();
        Pair userIdPair = new Pair("userId", AccountManager.currentUser.getId());
        Pair regAtPair = new Pair("userRegAt", AccountManager.currentUser.getCreatedAt());
        return MapsKt.mapOf(userIdPair, regAtPair, new Pair("logAt", Long.valueOf(System.currentTimeMillis())));
    }

    /**
     * The context is checked as a receiver, and the looked-up string is asserted non-null before
     * it is returned.
     */
    public static final String getStringRes(Context context, int resId) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        String string = context.getString(resId);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    /**
     * Resolves against the context held by ActivityCallbacks, so it depends on that context having
     * been set.
     */
    public static final String getStringById(int resId) {
        return getStringRes(ActivityCallbacks.getContext(), resId);
    }

    public static final String getString(int resId) {
        return getStringById(resId);
    }

    public static final String getString(Context context, int resId) {
        return getStringRes(context, resId);
    }

    public static final void reportAdPlace(String place) {
        Intrinsics.checkNotNullParameter(place, "place");
        Pair placePair = new Pair("vk_place", place);
        MutableLiveData sessionNotifier = AccountManager.INSTANCE.getSessionNotifier();
        MapsKt.mapOf(placePair, new Pair("vk_userId", AccountManager.currentUser.getId()));
        // For place "splash" this gives "ek_ad_splash".
        String format = String.format("ek_ad_%s", Arrays.copyOf(new Object[]{place}, 1));
        LifecycleCallbacks reportConfig = ActivityCallbacks.callbacks;
    }

    public static final void reportUserId() {
        MutableLiveData sessionNotifier = AccountManager.INSTANCE.getSessionNotifier();
        MapsKt.mapOf(new Pair("vk_userId", AccountManager.currentUser.getId()));
        LifecycleCallbacks reportConfig = ActivityCallbacks.callbacks;
    }

    /**
     * Sums file lengths recursively through subdirectories. listFiles returns null for a plain
     * file or an unreadable directory. The resulting exception is caught and its stack trace
     * printed, and the total so far is returned, so a plain file reports 0.
     */
    public static long dirSize(File file) {
        long size;
        Intrinsics.checkNotNullParameter(file, "file");
        long total = 0;
        try {
            File[] listFiles = file.listFiles();
            for (int i = 0; i < listFiles.length; i++) {
                File child = listFiles[i];
                if (child.isDirectory()) {
                    size = dirSize(child);
                } else {
                    size = child.length();
                }
                total += size;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return total;
    }

    /**
     * Counts under 10000 are shown as they are. Larger counts are divided by 10000, formatted to
     * one decimal in the default locale and followed by the common_num_format_w string, so 12345
     * becomes "1.2" plus that suffix.
     */
    public static final String formatCount(int count) {
        return count < 10000 ? String.valueOf(count) : String.format("%.1f", Arrays.copyOf(new Object[]{Float.valueOf(((float) count) / 10000.0f)}, 1)) + getStringById(R.string.common_num_format_w);
    }
}
