package com.app.storage;

import com.c.data.AnnouncementList;
import com.common.ControllerHost;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class AnnouncementStore {

    public static final KProperty[] $$delegatedProperties;

    public static final AnnouncementStore INSTANCE;

    public static final ControllerHost noticeList$delegate;

    static {
        PropertyReference1Impl propertyReference1Impl = new PropertyReference1Impl(AnnouncementStore.class, "noticeList", "getNoticeList()Lcom/c/data/AnnouncementList;", 0);
        $$delegatedProperties = new KProperty[]{Reflection.property1(propertyReference1Impl)};

        INSTANCE = new AnnouncementStore();
        Class<AnnouncementList> cls = AnnouncementList.class;
        AnnouncementList emptyList = new AnnouncementList();
        noticeList$delegate = new ControllerHost(cls, emptyList, 20);
    }

    public final AnnouncementList getNoticeList() {
        return (AnnouncementList) noticeList$delegate.getValue(this, $$delegatedProperties[0]);
    }

    public final void setNoticeList(AnnouncementList value) {
        noticeList$delegate.setValue(this, $$delegatedProperties[0], value);
    }
}
