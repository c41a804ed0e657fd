/*
 * Holds three shared values, each built on first access by a LazyDataProvider picked by number;
 * getKvStore returns the first as KvStore.
 */
package com.app.init;

import com.app.storage.LazyDataProvider;
import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class AppServices {
    public static final Lazy kvStoreLazy = LazyKt.lazy(new LazyDataProvider(27));
    public static final Lazy secondLazy = LazyKt.lazy(new LazyDataProvider(28));
    public static final Lazy thirdLazy = LazyKt.lazy(new LazyDataProvider(29));

    public static KvStore getKvStore() {
        return (KvStore) kvStoreLazy.getValue();
    }
}
