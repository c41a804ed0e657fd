package com.app.storage;

import com.c.data.DomainTxtList;
import com.c.data.LineList;
import com.tencent.mmkv.MMKV;

import java.util.Set;
import kotlin.Lazy;
import com.stdlib.LazyKt;
import com.common.ControllerHost;
import kotlin.reflect.KProperty;
import com.lambdas.IndexedSupplier;
import com.common.StringConcat;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import com.jvm.ReflectionFactory;
import kotlin.collections.EmptySet;

/**
 * Singleton holding MMKV-backed properties for the last used cache, game, domain and line.
 */
public final class MmkvStore implements MmkvProvider {
    public static final KProperty[] $$delegatedProperties;
    public static final MmkvStore INSTANCE;
    public static final MmkvProperty lastCache$delegate;
    public static final MmkvProperty lastGame$delegate;
    public static final MmkvProperty lastLineId$delegate;
    public static final MmkvProperty lastLogic$delegate;
    public static final MmkvProperty lastTxtDomain$delegate;
    public static final ControllerHost lineList$delegate;
    public static final Lazy mmkvLazy;
    public static final MmkvProperty sbGame$delegate;
    public static final ControllerHost txtLocal$delegate;
    public static final ControllerHost txtRemote$delegate;

    @Override
    public final MMKV getMmkv() {
        // The MMKV instance is created lazily, on first access.
        return (MMKV) mmkvLazy.getValue();
    }

    public final String getLastCache() {
        // Index 1 must match the lastCache entry in $$delegatedProperties.
        KProperty kProperty = $$delegatedProperties[1];
        return (String) lastCache$delegate.getValue(this, kProperty);
    }

    public static Set getSbGame() {
        return (Set) sbGame$delegate.getValue(INSTANCE, $$delegatedProperties[0]);
    }

    public static void setSbGame(Set value) {
        sbGame$delegate.setValue(INSTANCE, $$delegatedProperties[0], value);
    }

    public static void setLastCache(String value) {
        lastCache$delegate.setValue(INSTANCE, $$delegatedProperties[1], value);
    }

    public static String getLastLogic() {
        return (String) lastLogic$delegate.getValue(INSTANCE, $$delegatedProperties[2]);
    }

    public static void setLastLogic(String value) {
        lastLogic$delegate.setValue(INSTANCE, $$delegatedProperties[2], value);
    }

    public static String getLastGame() {
        return (String) lastGame$delegate.getValue(INSTANCE, $$delegatedProperties[3]);
    }

    public static void setLastGame(String value) {
        lastGame$delegate.setValue(INSTANCE, $$delegatedProperties[3], value);
    }

    public static DomainTxtList getTxtLocal() {
        return (DomainTxtList) txtLocal$delegate.getValue(INSTANCE, $$delegatedProperties[6]);
    }

    public static void setTxtLocal(DomainTxtList value) {
        txtLocal$delegate.setValue(INSTANCE, $$delegatedProperties[6], value);
    }

    public static DomainTxtList getTxtRemote() {
        return (DomainTxtList) txtRemote$delegate.getValue(INSTANCE, $$delegatedProperties[7]);
    }

    public static void setTxtRemote(DomainTxtList value) {
        txtRemote$delegate.setValue(INSTANCE, $$delegatedProperties[7], value);
    }

    public static LineList getLineList() {
        return (LineList) lineList$delegate.getValue(INSTANCE, $$delegatedProperties[8]);
    }

    public static void setLineList(LineList value) {
        lineList$delegate.setValue(INSTANCE, $$delegatedProperties[8], value);
    }

    public static String getLastLineId() {
        return (String) lastLineId$delegate.getValue(INSTANCE, $$delegatedProperties[9]);
    }

    public static void setLastLineId(String value) {
        lastLineId$delegate.setValue(INSTANCE, $$delegatedProperties[9], value);
    }

    static {
        MutablePropertyReference1Impl propertyReference = new MutablePropertyReference1Impl(MmkvStore.class, "sbGame", "getSbGame()Ljava/util/Set;", 0);
        ReflectionFactory factory = Reflection.factory;
        // The order here is the index contract for the getters: 0 sbGame, 1 lastCache, and so on
        // up to 9 lastLineId.
        $$delegatedProperties = new KProperty[]{factory.mutableProperty1(propertyReference),
                StringConcat.mutableProperty1(MmkvStore.class, "lastCache", "getLastCache()Ljava/lang/String;", 0, factory),
                StringConcat.mutableProperty1(MmkvStore.class, "lastLogic", "getLastLogic()Ljava/lang/String;", 0, factory),
                StringConcat.mutableProperty1(MmkvStore.class, "lastGame", "getLastGame()Ljava/lang/String;", 0, factory),
                StringConcat.mutableProperty1(MmkvStore.class, "lastTxtDomain", "getLastTxtDomain()Ljava/lang/String;", 0, factory),
                StringConcat.mutableProperty1(MmkvStore.class, "lastTxtTime", "getLastTxtTime()J", 0, factory),
                StringConcat.mutableProperty1(MmkvStore.class, "txtLocal", "getTxtLocal()Lcom/c/data/DomainTxtList;", 0, factory),
                StringConcat.mutableProperty1(MmkvStore.class, "txtRemote", "getTxtRemote()Lcom/c/data/DomainTxtList;", 0, factory),
                StringConcat.mutableProperty1(MmkvStore.class, "lineList", "getLineList()Lcom/c/data/LineList;", 0, factory),
                StringConcat.mutableProperty1(MmkvStore.class, "lastLineId", "getLastLineId()Ljava/lang/String;", 0, factory)};
        MmkvStore mmkvStore = new MmkvStore();
        INSTANCE = mmkvStore;
        mmkvLazy = LazyKt.lazy(new IndexedSupplier(29));
        // Read but never used; only the static initialisation of MmkvPropertyFactory is triggered.
        Lazy defaultMmkv = MmkvPropertyFactory.defaultMmkvLazy;
        EmptySet defaultSet = EmptySet.INSTANCE;
        Intrinsics.checkNotNullParameter(defaultSet, "default");
        // sbGame uses EmptySet.INSTANCE as its default when the key is absent.
        sbGame$delegate = new MmkvProperty(MmkvDecodeStringSet.INSTANCE, MmkvEncodeSet.INSTANCE, defaultSet);
        lastCache$delegate = MmkvPropertyFactory.createNullableStringProperty();
        lastLogic$delegate = MmkvPropertyFactory.createNullableStringProperty();
        lastGame$delegate = MmkvPropertyFactory.createNullableStringProperty();
        lastTxtDomain$delegate = MmkvPropertyFactory.createNullableStringProperty();
        // The returned delegate is discarded, so lastTxtTime has an entry in the property array
        // but no stored field.
        MmkvPropertyFactory.createLongProperty();
        txtLocal$delegate = new ControllerHost(DomainTxtList.class, new DomainTxtList(), 20);
        txtRemote$delegate = new ControllerHost(DomainTxtList.class, new DomainTxtList(), 20);
        lineList$delegate = new ControllerHost(LineList.class, new LineList(), 20);
        lastLineId$delegate = MmkvPropertyFactory.createNullableStringProperty();
    }
}
