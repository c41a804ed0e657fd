package com.app.storage;

import com.c.data.StaticDomainList;
import com.c.data.StaticGroupList;
import com.common.ControllerHost;
import com.tencent.mmkv.MMKV;

import kotlin.Lazy;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class GroupDataStore implements MmkvProvider {

    public static final KProperty[] $$delegatedProperties;

    public static final GroupDataStore INSTANCE;
    public static final Lazy mmkvLazy;
    public static final ControllerHost staticGroupList$delegate;
    public static final ControllerHost staticDomainList$delegate;

    @Override
    public final MMKV getMmkv() {
        return (MMKV) mmkvLazy.getValue();
    }

    public final StaticGroupList getStaticGroupList() {
        return (StaticGroupList) staticGroupList$delegate.getValue(this, $$delegatedProperties[0]);
    }

    public static StaticGroupList getGroupList() {
        return (StaticGroupList) staticGroupList$delegate.getValue(INSTANCE, $$delegatedProperties[0]);
    }

    public static void setGroupList(StaticGroupList value) {
        staticGroupList$delegate.setValue(INSTANCE, $$delegatedProperties[0], value);
    }

    public static StaticDomainList getDomainList() {
        return (StaticDomainList) staticDomainList$delegate.getValue(INSTANCE, $$delegatedProperties[1]);
    }

    public static void setDomainList(StaticDomainList value) {
        staticDomainList$delegate.setValue(INSTANCE, $$delegatedProperties[1], value);
    }

    static {
        PropertyReference1Impl propertyReference1Impl = new PropertyReference1Impl(GroupDataStore.class, "staticGroupList", "getStaticGroupList()Lcom/c/data/StaticGroupList;", 0);
        $$delegatedProperties = new KProperty[]{Reflection.property1(propertyReference1Impl), Reflection.property1(new PropertyReference1Impl(GroupDataStore.class, "staticDomainList", "getStaticDomainList()Lcom/c/data/StaticDomainList;", 0))};

        INSTANCE = new GroupDataStore();
        mmkvLazy = kotlin.LazyKt.lazy(() -> MMKV.mmkvWithID("groups"));
        Class<StaticGroupList> cls = StaticGroupList.class;
        StaticGroupList defaultGroupList = new StaticGroupList();
        staticGroupList$delegate = new ControllerHost(cls, defaultGroupList, 20);
        Class<StaticDomainList> cls2 = StaticDomainList.class;
        StaticDomainList defaultDomainList = new StaticDomainList();
        staticDomainList$delegate = new ControllerHost(cls2, defaultDomainList, 20);
    }
}
