/*
 * Persists the signed-in user's id, creation time and token in the key-value store returned by
 * CacheHolder case 4, and reads the id and creation time back with defaults.
 */
package com.jalbelia;

import com.hen.common.data.HenUser;

public abstract class UserStore {

    /**
     * Resolves AppGlobals.storage on first access rather than when the class loads.
     */
    public static final kotlin.Lazy cacheLazy = kotlin.LazyKt.lazy(new CacheHolder(4));

    public static void saveUser(HenUser user) {
        String userId = user.getUserId();
        // A null id throws before anything is written, but a null token throws only after the id
        // and creation time are already stored.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(userId, "value");
        // The store's put methods take the value first and the key second.
        getCache().putString(userId, "mUserId");
        long userCreatedAt = user.getUserCreatedAt();
        getCache().putLong(userCreatedAt, "mUserCreatedAt");
        String token = user.getToken();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(token, "value");
        getCache().putString(token, "mToken");
    }

    public static com.storage.KeyValueStore getCache() {
        return (com.storage.KeyValueStore) cacheLazy.getValue();
    }

    public static com.storage.KeyValueStore storage() {
        return getCache();
    }

    /** The stored user id as a number; 0 when none (or a non-numeric one) is stored. */
    public static long userId() {
        try {
            // The empty-string default makes parseLong fail, and that failure becomes 0.
            return Long.parseLong((String) getCache().get("mUserId", "", null));
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    public static long getUserCreatedAt() {
        // When the key is absent, the 0L default is returned.
        return ((Number) getCache().get("mUserCreatedAt", 0L, null)).longValue();
    }
}
