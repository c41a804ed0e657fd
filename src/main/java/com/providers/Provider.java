package com.providers;

/**
 * A source of new instances: ProviderSupplier (kinds 0 and 1) asks the first one of its list for a
 * new value.
 */
public interface Provider {
    Object newInstance();
}
