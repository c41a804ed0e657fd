package com.app.storage;

import java.util.List;

import kotlin.Lazy;
import kotlin.collections.EmptyList;

public abstract class StorageConstants {

    public static final Lazy defaultConfigLazy = kotlin.LazyKt.lazy(new LazyDataProvider(0));
    public static List emptyItems = EmptyList.INSTANCE;
}
