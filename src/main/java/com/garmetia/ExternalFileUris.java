/*
 * Reads typed media format values with a fixed fallback per key, and returns the MediaStore
 * Downloads collection URI for the primary external volume. Keys that may be absent or unknown
 * fall back to -1, while delays, padding and rotation fall back to 0, so a missing value reads as
 * no adjustment.
 */
package com.garmetia;

import android.media.MediaFormat;
import android.net.Uri;
import android.provider.MediaStore;

public abstract class ExternalFileUris {

    /**
     * The two-argument getInteger returns the fallback instead of throwing when the key is absent,
     * so callers must treat -1 as not set.
     */
    public static int getPcmEncoding(MediaFormat mediaFormat) {
        return mediaFormat.getInteger("exo-pcm-encoding", -1);
    }

    public static int getIntegerByKey(MediaFormat mediaFormat, String str) {
        // With a fallback of 0, an absent key cannot be told apart from a stored zero.
        return mediaFormat.getInteger(str, 0);
    }

    public static int getColorRange(MediaFormat mediaFormat) {
        return mediaFormat.getInteger("color-range", -1);
    }

    public static int getWidth(MediaFormat mediaFormat) {
        return mediaFormat.getInteger("width", -1);
    }

    public static int getSampleRate(MediaFormat mediaFormat) {
        return mediaFormat.getInteger("sample-rate", -1);
    }

    public static int getEncoderDelay(MediaFormat mediaFormat) {
        return mediaFormat.getInteger("encoder-delay", 0);
    }

    public static int getBitrate(MediaFormat mediaFormat) {
        return mediaFormat.getInteger("bitrate", -1);
    }

    public static long getSubsampleOffsetUs(MediaFormat mediaFormat) {
        // An absent offset reads as Long.MAX_VALUE, keeping 0 free to mean a real zero offset.
        return mediaFormat.getLong("subsample-offset-us-long", Long.MAX_VALUE);
    }

    public static int getChannelCount(MediaFormat mediaFormat) {
        return mediaFormat.getInteger("channel-count", -1);
    }

    public static int getEncoderPadding(MediaFormat mediaFormat) {
        return mediaFormat.getInteger("encoder-padding", 0);
    }

    public static int getMaxInputSize(MediaFormat mediaFormat) {
        return mediaFormat.getInteger("max-input-size", -1);
    }

    public static int getCaptionServiceNumber(MediaFormat mediaFormat) {
        return mediaFormat.getInteger("caption-service-number", -1);
    }

    public static float getFrameRate(MediaFormat mediaFormat) {
        return mediaFormat.getFloat("frame-rate", -1.0f);
    }

    public static float getPixelAspectRatio(MediaFormat mediaFormat) {
        // Defaults to 1.0, meaning square pixels, so a missing ratio leaves width unscaled.
        return mediaFormat.getFloat("pixel-width-height-ratio-float", 1.0f);
    }

    public static int getColorTransfer(MediaFormat mediaFormat) {
        return mediaFormat.getInteger("color-transfer", -1);
    }

    public static int getHeight(MediaFormat mediaFormat) {
        return mediaFormat.getInteger("height", -1);
    }

    public static int getColorStandard(MediaFormat mediaFormat) {
        return mediaFormat.getInteger("color-standard", -1);
    }

    public static int getRotationDegrees(MediaFormat mediaFormat) {
        return mediaFormat.getInteger("rotation-degrees", 0);
    }

    public static Uri getDownloadsContentUri() {
        // "external" names the primary shared storage volume in MediaStore.
        return MediaStore.Downloads.getContentUri("external");
    }
}
