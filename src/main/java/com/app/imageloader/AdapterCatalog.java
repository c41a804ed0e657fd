/*
 * Holds five component lists as public final fields: interceptors, fetchers, decoders, encoders
 * and transformers. ImageLoaderConfig.build puts an empty list in each one when no catalog was
 * set.
 */
package com.app.imageloader;

import java.util.List;

public final class AdapterCatalog {
    public final List interceptors;
    public final List fetchers;
    public final List decoders;
    public final List encoders;
    public final List transformers;
    
    public AdapterCatalog(List interceptors, List fetchers, List decoders, List encoders, List transformers) {
        this.interceptors = interceptors;
        this.fetchers = fetchers;
        this.decoders = decoders;
        this.encoders = encoders;
        this.transformers = transformers;
    }
}
