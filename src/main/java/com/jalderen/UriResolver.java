/*
 * Returns the given URI unchanged, without consulting the resolver argument.
 */
package com.jalderen;

import android.net.Uri;

import com.google.android.exoplayer2.upstream.ResolvingDataSource;

public abstract class UriResolver {
    public static Uri resolveUri(ResolvingDataSource.Resolver resolver, Uri uri) {
        return uri;
    }
}
