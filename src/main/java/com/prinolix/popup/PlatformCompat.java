/*
 * Static helpers that each wrap one platform call or one completion of a CompletableResult, so
 * callers reach it through a plain method. The Android members wrapped here date from API level 24
 * onward.
 */
package com.prinolix.popup;

import android.icu.text.DateFormat;
import android.icu.text.DisplayContext;
import android.icu.util.TimeZone;
import android.media.MediaCodec;
import android.os.LocaleList;

import com.future.CompletableResult;
import com.future.ErrorValue;
import com.future.ResultValue;

import java.util.Locale;

public abstract class PlatformCompat {

    public static TimeZone utcZone() {
        return TimeZone.getTimeZone("UTC");
    }

    public static MediaCodec.CryptoInfo.Pattern createCryptoPattern() {
        // Both block counts are zero, so the pattern has no encrypted or skipped blocks.
        return new MediaCodec.CryptoInfo.Pattern(0, 0);
    }

    public static boolean localeListMatches(Object o, LocaleList localeList) {
        // localeList is the receiver, so a null o simply yields false, but localeList itself must
        // not be null.
        return localeList.equals(o);
    }

    public static Locale defaultLocale() {
        return Locale.getDefault(Locale.Category.DISPLAY);
    }

    public static void setCapitalizeContext(DateFormat dateFormat) {
        dateFormat.setContext(DisplayContext.CAPITALIZATION_FOR_STANDALONE);
    }

    public static void completeWithObject(CompletableResult obj, Object obj2) {
        // These four methods forward directly: the first two finish the result with a value, and
        // the last two finish it with an error.
        obj.complete(obj2);
    }

    public static void completeWithValue(CompletableResult obj, ResultValue value) {
        obj.complete(value);
    }

    public static void failWithThrowable(CompletableResult obj, Throwable th) {
        obj.completeExceptionally(th);
    }

    public static void failWith(CompletableResult obj, ErrorValue errorValue) {
        obj.completeExceptionally(errorValue);
    }
}
