/*
 * A clickable text span whose behavior is chosen by kind. Kind 0 looks a key up in
 * MemoryCache.cache and opens the stored address, and kind 1 opens the payload string as a URI
 * through RouteRegistry. Any other kind only styles text from a LinkStyle payload. Each branch
 * casts the payload, so its type has to match the kind.
 */
package com.app.storage;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.core.os.BundleKt;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import com.quanerel.RouteRegistry;
import com.span.LinkStyle;
import com.ui.StringFormatter;

import java.util.LinkedHashMap;
import kotlin.text.StringsKt;

public final class LinkSpan extends ClickableSpan {
    public final int kind;
    public final Object payload;

    public LinkSpan(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        Object target = this.payload;
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(view, "v");
                LinkedHashMap pageUrls = MemoryCache.cache;
                Context context = view.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                String url = (String) MemoryCache.cache.get((String) target);
                if (url != null) {
                    // The http test is case-sensitive. Web addresses go to the "web" route with
                    // the address in the bundle, and anything else is parsed and opened directly
                    // with an empty bundle. A key with no cached entry does nothing.
                    if (StringsKt.startsWith(url, "http", false)) {
                        Uri webUri = Uri.parse("web");
                        RouteRegistry.openExternalUri2(context, webUri, BundleKt.bundleOf(new Pair("url", url)), null, StringFormatter.createUriSession(webUri, "parse(...)"));
                        return;
                    }
                    Uri pageUri = Uri.parse(url);
                    RouteRegistry.openExternalUri2(context, pageUri, new Bundle(), null, StringFormatter.createUriSession(pageUri, "parse(...)"));
                    return;
                }
                return;
            case 1:
                Intrinsics.checkNotNullParameter(view, "v");
                Context viewContext = view.getContext();
                Intrinsics.checkNotNullExpressionValue(viewContext, "getContext(...)");
                Bundle bundle = new Bundle();
                Uri linkUri = Uri.parse((String) target);
                RouteRegistry.openExternalUri2(viewContext, linkUri, bundle, null, StringFormatter.createUriSession(linkUri, "parse(...)"));
                return;
            default:
                ((LinkStyle) target).getClass();
                return;
        }
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(textPaint, "ds");
                // Kind 0 uses the link color with an underline, and kind 1 uses the same color
                // without one.
                textPaint.setColor(textPaint.linkColor);
                textPaint.setUnderlineText(true);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(textPaint, "ds");
                textPaint.setColor(textPaint.linkColor);
                textPaint.setUnderlineText(false);
                return;
            default:
                LinkStyle style = (LinkStyle) this.payload;
                style.getClass();
                int color = style.color;
                // A color of -1 keeps the paint's current color.
                if (color != -1) {
                    textPaint.setColor(color);
                }
                textPaint.setUnderlineText(false);
                return;
        }
    }
}
