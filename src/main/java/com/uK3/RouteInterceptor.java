/*
 * Decides whether a deep-link request is handled and, if so, sends it through RouteRegistry,
 * either to the in-app "web" route or to an external opener. The kind chosen at construction fixes
 * how matches() behaves for the object's life. allowedValues holds the hosts it filters on for
 * kinds 0 and 1, or the schemes for any other kind. An empty set turns filtering off. matches()
 * returns false when it declines a request, otherwise whatever RouteRegistry returns.
 */
package com.uK3;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import com.routes.RouteTable;
import com.quanerel.DeepLinkMatcher;
import com.quanerel.DeepLinkRequest;
import com.quanerel.RouteRegistry;
import kotlin.jvm.internal.Intrinsics;

import java.util.Set;
import kotlin.collections.EmptySet;
import kotlin.text.StringsKt;

/**
 * Kind 0 opens http(s) links and "browser://" links externally, kind 1 routes them to the in-app
 * "web" route, any other kind opens links whose scheme is allowed.
 */
public final class RouteInterceptor implements DeepLinkMatcher {

    /**
     * Hosts or schemes to accept, depending on kind; an empty set accepts all.
     */
    public final Set allowedValues;
    public final int kind;

    public RouteInterceptor(Set domains, int kind) {
        this.kind = kind;
        // Both branches store the same non-null set; kind only makes a difference later, in
        // matches().
        switch (kind) {
            case 1 -> {
                Intrinsics.checkNotNullParameter(domains, "domains");
                this.allowedValues = domains;
            }
            default -> {
                Intrinsics.checkNotNullParameter(domains, "domains");
                this.allowedValues = domains;
            }
        }
    }


    @Override
    public final boolean matches(DeepLinkRequest deepLinkRequest) {
        boolean matched;
        Set allowed = this.allowedValues;
        switch (this.kind) {
            case 1 -> {
                Set webSchemes = kotlin.collections.SetsKt.setOf(new String[]{"http", "https"});
                Uri requestUri = deepLinkRequest.uri;
                boolean isHttp = kotlin.collections.CollectionsKt.contains(webSchemes, requestUri.getScheme());
                Context context = deepLinkRequest.context;
                // An http(s) link whose host is not allowed does not return here; it falls through
                // to the "web" scheme check below and so ends in false.
                if (isHttp) {
                    Set allowedHosts = (EmptySet) allowed;
                    if (allowedHosts.isEmpty() || kotlin.collections.CollectionsKt.contains(allowedHosts, requestUri.getHost())) {
                        Bundle bundle = new Bundle();
                        String uriString = requestUri.toString();
                        // The full original URI, scheme included, is passed under the "url" key.
                        bundle.putString("url", uriString);
                        RouteTable routeTable = RouteRegistry.registry;
                        // The route name is parsed as a bare relative Uri and handed to
                        // RouteRegistry.route together with the bundle.
                        Uri uri = Uri.parse("web");
                        Intrinsics.checkNotNullExpressionValue(uri, "parse(route)");
                        return RouteRegistry.route(context, uri, bundle);
                    }
                }
                if ("web".equals(requestUri.getScheme())) {
                    String uriString = requestUri.toString();
                    Intrinsics.checkNotNullExpressionValue(uriString, "uri.toString()");
                    String s = StringsKt.removePrefix(uriString, Intrinsics.stringPlus("web", "://"));
                    Set allowedHosts = (EmptySet) allowed;
                    Uri target = Uri.parse(s);
                    // With a non-empty host set, the unwrapped target must itself have an allowed
                    // host; a target with no host, or with a host outside the set, is declined.
                    if (!allowedHosts.isEmpty()
                            && (target == null || !kotlin.collections.CollectionsKt.contains(allowedHosts, target.getHost()))) {
                        return false;
                    }
                    Bundle bundle = new Bundle();
                    bundle.putString("url", s);
                    RouteTable routeTable = RouteRegistry.registry;
                    Uri uri = Uri.parse("web");
                    Intrinsics.checkNotNullExpressionValue(uri, "parse(route)");
                    return RouteRegistry.route(context, uri, bundle);
                }
                return false;
            }
            case 0 -> {
                Set webSchemes = kotlin.collections.SetsKt.setOf(new String[]{"http", "https"});
                Uri requestUri = deepLinkRequest.uri;
                boolean isHttp = kotlin.collections.CollectionsKt.contains(webSchemes, requestUri.getScheme());
                Context context = deepLinkRequest.context;
                // Allowed http(s) links open externally unchanged; all others fall through to the
                // "browser" check.
                if (isHttp) {
                    Set allowedHosts = (EmptySet) allowed;
                    if (allowedHosts.isEmpty() || kotlin.collections.CollectionsKt.contains(allowedHosts, requestUri.getHost())) {
                        RouteTable routeTable = RouteRegistry.registry;
                        return RouteRegistry.openExternalUri(context, requestUri);
                    }
                }
                if ("browser".equals(requestUri.getScheme())) {
                    String uriString = requestUri.toString();
                    Intrinsics.checkNotNullExpressionValue(uriString, "uri.toString()");
                    String s = StringsKt.removePrefix(uriString, Intrinsics.stringPlus("browser", "://"));
                    RouteTable routeTable = RouteRegistry.registry;
                    Uri uri = Uri.parse(s);
                    Intrinsics.checkNotNullExpressionValue(uri, "parse(newUri)");
                    return RouteRegistry.openExternalUri(context, uri);
                }
                return false;
            }
            default -> {
                // Here the set is matched against the URI scheme, not the host.
                if (!allowed.isEmpty() && !kotlin.collections.CollectionsKt.contains(allowed, deepLinkRequest.uri.getScheme())) {
                    return false;
                }
                RouteTable routeTable = RouteRegistry.registry;
                return RouteRegistry.openExternalUri(deepLinkRequest.context, deepLinkRequest.uri);
            }
        }
    }

    /**
     * Kind 2 with the empty set, so every scheme passes the check in matches() and the request
     * goes to openExternalUri.
     */
    public RouteInterceptor() {
        this.kind = 2;
        EmptySet schemes = EmptySet.INSTANCE;
        Intrinsics.checkNotNullParameter(schemes, "schemes");
        this.allowedValues = schemes;
    }
}
