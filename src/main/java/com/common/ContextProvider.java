/*
 * Produces Context-derived values on demand, chosen by kind: kind 0 yields the package name and
 * any other kind a new ContextFactory. The Context is read from source.instance at each get(), not
 * captured at construction.
 */
package com.common;

import android.content.Context;

public final class ContextProvider implements com.inject.ValueProvider {
    public final int kind;
    public final com.inject.InstanceHolder source;

    public ContextProvider(com.inject.InstanceHolder source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                String packageName = ((Context) this.source.instance).getPackageName();
                // A null name becomes an immediate NullPointerException instead of being handed
                // on.
                if (packageName == null) {
                    StringBuilder sb = new StringBuilder();
                    sb.append("Cannot return null from a non-@Nullable @Provides method");
                    throw new NullPointerException(sb.toString());
                }
                return packageName;
            default:
                Object object = this.source.instance;
                return new com.context.ContextFactory((Context) object, new com.clock.BaseClock(), new com.timing.TimingSource(7));
        }
    }
}
