package com.Xbj;

/**
 * The null-safe form of an adapter (Moshi's own nullSafe()): a JSON null reads as null and a null
 * value writes as JSON null; anything else goes to the wrapped adapter.
 */
public final class bmD<T> extends JZD<T> {
    public bmD(JZD<T> delegate) {
        super(delegate.nullSafe());
    }
}
