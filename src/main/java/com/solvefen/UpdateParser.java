/*
 * Builds an UpdateInfo from a JSON object. When hasUpdate is true it copies the flags, text, URL
 * and hash into a full UpdateInfo; otherwise it returns the no-argument UpdateInfo. The parsed
 * text is the literal empty object, so optBoolean falls back to false and the no-argument branch
 * is taken.
 */
package com.solvefen;

import com.c.update.UpdateInfo;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class UpdateParser {
    public static UpdateInfo parseUpdateInfo() {
        UpdateInfo updateInfo;
        try {
            String content = "{}";
            JSONObject json = new JSONObject(content);
            if (json.optBoolean("hasUpdate", false)) {
                // Each missing flag defaults to false, and optString gives an empty string for a
                // missing text field, so the null checks that follow cannot fail.
                boolean isForce = json.optBoolean("isForce", false);
                boolean isIgnorable = json.optBoolean("isIgnorable", false);
                boolean isShowNotification = json.optBoolean("isShowNotification", false);
                boolean isSilent = json.optBoolean("isSilent", false);
                String updateContent = json.optString("updateContent");
                Intrinsics.checkNotNullExpressionValue(updateContent, "optString(...)");
                String url = json.optString("url");
                Intrinsics.checkNotNullExpressionValue(url, "optString(...)");
                String hash = json.optString("hash");
                Intrinsics.checkNotNullExpressionValue(hash, "optString(...)");
                // The eighth argument is always empty and the tenth always false.
                updateInfo = new UpdateInfo(
                        true, isForce, isSilent, isIgnorable, isShowNotification, updateContent, url, "", hash, false);
            } else {
                updateInfo = new UpdateInfo();
            }
            return updateInfo;
        } catch (Throwable e) {
            // Any failure, including a JSONException, propagates unchanged instead of being
            // wrapped.
            throw rethrow(e);
        }
    }

    // Rethrows the original throwable unchanged, checked or not.
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
