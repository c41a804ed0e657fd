package com.app.storage;

import com.c.data.DomainTxtList;
import com.c.data.LineList;
import com.tencent.mmkv.MMKV;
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
        Lazy defaultMmkv = MmkvPropertyFactory.defaultMmkv;
        EmptySet defaultSet = EmptySet.INSTANCE;
        Intrinsics.checkNotNullParameter(defaultSet, "default");
        // sbGame uses EmptySet.INSTANCE as its default when the key is absent.
        sbGame$delegate = new MmkvProperty(MmkvDecodeStringSet.INSTANCE, MmkvEncodeSet.INSTANCE, defaultSet);
        lastCache$delegate = MmkvPropertyFactory.nullableString();
        lastLogic$delegate = MmkvPropertyFactory.nullableString();
        lastGame$delegate = MmkvPropertyFactory.nullableString();
        lastTxtDomain$delegate = MmkvPropertyFactory.nullableString();
        // The returned delegate is discarded, so lastTxtTime has an entry in the property array
        // but no stored field.
        MmkvPropertyFactory.longProperty();
        txtLocal$delegate = new ControllerHost(DomainTxtList.class, new DomainTxtList(), 20);
        txtRemote$delegate = new ControllerHost(DomainTxtList.class, new DomainTxtList(), 20);
        lineList$delegate = new ControllerHost(LineList.class, new LineList(), 20);
        lastLineId$delegate = MmkvPropertyFactory.nullableString();
    }
}
