/*
 * Process-wide singleton that keeps the VOD search history in MMKV. The MMKV instance is created
 * lazily on the first getMmkv() call. The history property is delegated to a ControllerHost, and
 * both the getter and the setter hand that delegate the same reflected property reference.
 */
package com.velvinia.vod.ui;

import com.app.storage.LazyDataProvider;
import com.app.storage.MmkvProvider;
import kotlin.jvm.internal.Reflection;
import kotlin.LazyKt;
import com.common.ControllerHost;
import com.solrenix.film.video.data.VodSearchHistory;
import com.tencent.mmkv.MMKV;
import kotlin.Lazy;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.reflect.KProperty;

public final class SearchHistoryStore implements MmkvProvider {
  /**
   * Holds one entry, the reference to vodSearchHistory, which both accessors read as index 0.
   */
  public static final KProperty[] $$delegatedProperties;
  public static final SearchHistoryStore INSTANCE;
  public static final Lazy mmkv$delegate;
  public static final ControllerHost searchHistory;

  static {
    MutablePropertyReference1Impl mutablePropertyRef = new MutablePropertyReference1Impl(SearchHistoryStore.class, "vodSearchHistory",
        "getVodSearchHistory()Lcom/solrenix/film/video/data/VodSearchHistory;", 0);
    $$delegatedProperties = new KProperty[]{Reflection.mutableProperty1(mutablePropertyRef)};
    INSTANCE = new SearchHistoryStore();
    mmkv$delegate = LazyKt.lazy(new LazyDataProvider(22));
    Class<VodSearchHistory> historyClass = VodSearchHistory.class;
    VodSearchHistory vodSearchHistory = new VodSearchHistory();
    searchHistory = new ControllerHost(historyClass, vodSearchHistory, 20);
  }

  @Override
  public final MMKV getMmkv() {
    return (MMKV) mmkv$delegate.getValue();
  }

  /** The stored history (MMKV "vodSearchHistory", through searchHistory). */
  public final VodSearchHistory getVodSearchHistory() {
    return (VodSearchHistory) searchHistory.getValue(this, $$delegatedProperties[0]);
  }

  /**
   * Writes hand the whole object to the delegate; nothing here merges it with the current value.
   */
  public final void setVodSearchHistory(VodSearchHistory history) {
    searchHistory.setValue(this, $$delegatedProperties[0], history);
  }
}
