/*
 * Holds static DNS settings shared across the package: a resolver slot that CacheHolder reads when
 * it builds clients, the selectable DNS-over-HTTPS providers, and TXT lookup URL templates.
 */
package com.jalbelia;

import com.hen.common.data.HenDoh;

import java.util.List;

public abstract class DohRegistry {

    /**
     * Null means the clients built later use okhttp3.Dns.SYSTEM.
     */
    public static okhttp3.Dns defaultDnsResolver;

    /**
     * Each entry holds a key, a display label and an endpoint; the "system" entry has an empty
     * endpoint.
     */
    public static final List<HenDoh> dnsProviders = kotlin.collections.CollectionsKt.listOf(new HenDoh[]{
            new HenDoh("custom", "系统增强", "custom"),
            new HenDoh("system", "系统默认", ""),
            new HenDoh("tx", "腾讯", "https://doh.pub/dns-query"),
            new HenDoh("ali", "阿里", "https://dns.alidns.com/dns-query"),
    });

    /**
     * Each template has one %s slot that takes the name being queried.
     */
    public static final List dnsQueryUrls = kotlin.collections.CollectionsKt.listOf(new String[]{
            "https://doh.pub/dns-query?name=%s&type=TXT",
            "https://dns.alidns.com/resolve?name=%s&type=TXT",
    });
}
