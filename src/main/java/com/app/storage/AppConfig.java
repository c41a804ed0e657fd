/*
 * Holds app-wide settings in one singleton: the backend's init data, kept as JSON in a persisted
 * delegate, plus a download switch, the chosen DoH id, fixed tag lists and DoH endpoints.
 * setInitData serializes through the Moshi instance from ServiceLocator, and getInitData parses
 * that JSON again on every call. getSiteUrl, getFreeTips, getForever2 and buildHeaders all read
 * through getInitData. The static block must fill $$delegatedProperties before any delegate is
 * read, because each accessor passes the property reference at a fixed index.
 */
package com.app.storage;

import com.c.data.Doh;
import com.c.data.Forever;
import com.c.data.InitData;
import com.c.data.SourceHeader;
import com.c.data.TagItem;
import com.c.data.TagTab;
import com.property.DohBuilder;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import com.service.ServiceLocator;
import com.squareup.moshi.Moshi;
import com.account.AccountManager;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import kotlin.text.StringsKt;

public final class AppConfig {
    /**
     * Fixed order: 0 cachedInitData, 1 mDownloadMp4, 2 mDohId; the accessors below hard-code these
     * indices, so the array order and the indices must change together.
     */
    public static final KProperty[] $$delegatedProperties;
    public static final AppConfig INSTANCE;
    public static final MmkvProperty cachedInitData$delegate;
    public static final Lazy cookieValue$delegate;
    public static final List dohList;
    public static final List<String> dohTxtUrls;
    public static final DohBuilder mDownloadMp4$delegate;
    public static final MmkvProperty mDohId$delegate;
    public static final List rankingTags;
    public static final List typeTags;
    public static final Lazy userAgentValue$delegate;
    public static final List yearTags;
    /** The property list and the init data's JSON store under the names the splash callbacks read. */
    public static final KProperty[] delegatedProperties;
    public static final MmkvProperty initDataJsonDelegate;

    /** Keeps the init data the backend answered with; getInitData reads it back. */
    public final void setInitData(InitData initData) {
        // Nothing is kept in memory; the JSON written here is the only copy that getInitData reads
        // back.
        cachedInitData$delegate.setValue(this, $$delegatedProperties[0], ServiceLocator.getService(Moshi.class, Moshi.class.getName()).adapter(InitData.class).toJson(initData));
    }

    /**
     * Reads the stored JSON and parses it; a missing value, a parse error or any exception during
     * the service lookup is swallowed by the catch and leads to the fallback below.
     */
    public final InitData getInitData() {
        InitData initData = null;
        try {
            KProperty kProperty = $$delegatedProperties[0];
            String str = (String) cachedInitData$delegate.getValue(this, kProperty);
            initData = (InitData) (str == null ? null : ServiceLocator.getService(Moshi.class, Moshi.class.getName()).adapter(InitData.class).fromJson(str));
        } catch (Exception unused) {
        }
        // Without a cached copy, the init data the splash screen applied.
        return initData == null ? com.core.AppConfig.defaultInitData : initData;
    }

    public final Forever getForever2() {
        // Each getInitData call parses the JSON again, so this method parses it twice.
        if (getInitData().getForever().isEmpty()) {
            return null;
        }
        // Copies the collection to a list and takes its first element; the empty check above makes
        // this return null instead of throwing when there is none.
        return (Forever) CollectionsKt.first(CollectionsKt.toList(getInitData().getForever()));
    }

    /**
     * Picks the site address in priority order: the current user's share URL when not blank, then
     * the first Forever entry's URL, else an empty string.
     */
    public final String getSiteUrl() {
        String shareUrl = AccountManager.currentUser.getShareUrl();
        if (!StringsKt.isBlank(shareUrl)) {
            return shareUrl;
        }
        Forever forever2 = getForever2();
        if (forever2 != null) {
            String url = forever2.getUrl();
            if (url != null) {
                String str = "https://";
                if (!StringsKt.startsWith(url, "http", false)) {
                    url = str + url;
                }
                if (url != null) {
                    return url;
                }
            }
        }
        return "";
    }

    public final String getFreeTips() {
        Object obj = getInitData().getConfig().get("freeTips");
        String obj2 = obj != null ? obj.toString() : null;
        // A missing freeTips key or a null value gives the fixed fallback text; any other value,
        // even a number, comes back through toString.
        return obj2 != null ? obj2 : "永久免费";
    }

    public static List<TagItem> getYearTags() {
        return yearTags;
    }

    public static List<TagItem> getRankingTags() {
        return rankingTags;
    }

    public static List<TagTab> getTypeTags() {
        return typeTags;
    }

    public final boolean getMDownloadMp4() {
        // Index 1 must match the mDownloadMp4 entry in $$delegatedProperties.
        return ((Boolean) mDownloadMp4$delegate.getValue(this, $$delegatedProperties[1])).booleanValue();
    }

    /**
     * Falls back to "custom", the id of the first dohList entry, when nothing is stored.
     */
    public final String getMDohId() {
        KProperty kProperty = $$delegatedProperties[2];
        return (String) mDohId$delegate.getValue(this, kProperty);
    }

    public final void setMDohId(String value) {
        mDohId$delegate.setValue(this, $$delegatedProperties[2], value);
    }

    static {
        // The references are built before any delegate or INSTANCE, so every accessor finds its
        // index filled.
        MutablePropertyReference1Impl propertyReference = new MutablePropertyReference1Impl(AppConfig.class, "cachedInitData", "getCachedInitData()Ljava/lang/String;", 0);
        $$delegatedProperties = new KProperty[]{Reflection.mutableProperty1(propertyReference),
                Reflection.mutableProperty1(new MutablePropertyReference1Impl(AppConfig.class, "mDownloadMp4", "getMDownloadMp4()Z", 0)),
                Reflection.mutableProperty1(new MutablePropertyReference1Impl(AppConfig.class, "mDohId", "getMDohId()Ljava/lang/String;", 0))};
        AppConfig appConfig = new AppConfig();
        INSTANCE = appConfig;
        cachedInitData$delegate = MmkvPropertyFactory.createNullableStringProperty();
        delegatedProperties = $$delegatedProperties;
        initDataJsonDelegate = cachedInitData$delegate;
        mDownloadMp4$delegate = MmkvPropertyFactory.createBooleanProperty(false);
        // The Cookie and User-Agent values are computed only on first use, which buildHeaders
        // triggers when a header holds Local.
        cookieValue$delegate = LazyKt.lazy(new LazyDataProvider(3));
        userAgentValue$delegate = LazyKt.lazy(new LazyDataProvider(4));
        List yearTabs = kotlin.collections.ArraysKt.asList(new TagTab[]{new TagTab("9999", "即将上映", false),
                new TagTab("2023-2023", "2023", false)});
        // One tag group keyed year, whose selected id equals the second tab's id; rankingTags
        // below likewise selects its first tab's id.
        yearTags = CollectionsKt.listOf(new TagItem("year", "2023-2023", yearTabs));
        List rankingTabs = kotlin.collections.ArraysKt.asList(new TagTab[]{new TagTab("weekrank_dy", "电影周榜", false),
                new TagTab("weekrank_tv", "连续剧周榜", false),
                new TagTab("weekrank_dm", "动漫周榜", false),
                new TagTab("weekrank_zy", "综艺周榜", false)});
        rankingTags = CollectionsKt.listOf(new TagItem("rankingId", "weekrank_dy", rankingTabs));
        typeTags = CollectionsKt.listOf(new TagTab("101", "短剧", false));
        MmkvDecodeStringCached decoder = MmkvDecodeStringCached.INSTANCE;
        MmkvPutStringHandler encoder = MmkvPutStringHandler.INSTANCE;
        mDohId$delegate = new MmkvProperty(decoder, encoder, "custom");
        // Five DoH choices: the first two carry a custom and an empty endpoint, the other three
        // public DNS-over-HTTPS query URLs.
        dohList = kotlin.collections.ArraysKt.asList(new Doh[]{new Doh("custom", "系统增强", "custom"),
                new Doh("system", "系统默认", ""),
                new Doh("tx", "腾讯", "https://doh.pub/dns-query"),
                new Doh("ali", "阿里", "https://dns.alidns.com/dns-query"),
                new Doh("quad9", "quad9", "https://dns.quad9.net/dns-query")});
        // Each entry is a format string whose %s takes the name to look up, requesting TXT records
        // from a public resolver.
        dohTxtUrls = kotlin.collections.ArraysKt.asList(new String[]{"https://doh.pub/dns-query?name=%s&type=TXT",
                "https://dns.alidns.com/resolve?name=%s&type=TXT",
                "https://dns.quad9.net:5053/dns-query?name=%s&type=TXT"});
    }

    /**
     * Returns null for a blank siteId or when no SourceHeader has that siteId; otherwise a copy of
     * the first match's headers.
     */
    public static LinkedHashMap<String, String> buildHeaders(String siteId) {
        Intrinsics.checkNotNullParameter(siteId, "siteId");
        if (StringsKt.isBlank(siteId)) {
            return null;
        }
        // Linear scan; with duplicate siteIds only the first entry counts.
        Iterator<SourceHeader> it = INSTANCE.getInitData().getSourceHeader().iterator();
        SourceHeader next = null;
        while (true) {
            if (!it.hasNext()) {
                next = null;
                break;
            }
            next = it.next();
            if (Intrinsics.areEqual(next.getSiteId(), siteId)) {
                break;
            }
        }
        SourceHeader sourceHeader = next;
        if (sourceHeader != null) {
            // Works on a copy so the replacements never alter the map held by the init data; for
            // example {Cookie: Local, Referer: r} comes back with Cookie set to the lazy cookie
            // value and Referer unchanged, while a Cookie with any other value passes through.
            LinkedHashMap copyMap = new LinkedHashMap(sourceHeader.getHeader());
            // "Local" marks values to be replaced by the ones of this device
            if (copyMap.containsKey("Cookie") && "Local".equals(copyMap.get("Cookie"))) {
                copyMap.put("Cookie", (String) cookieValue$delegate.getValue());
            }
            if (copyMap.containsKey("User-Agent") && "Local".equals(copyMap.get("User-Agent"))) {
                copyMap.put("User-Agent", (String) userAgentValue$delegate.getValue());
            }
            return copyMap;
        }
        return null;
    }
}
