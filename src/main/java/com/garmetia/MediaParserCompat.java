/*
 * Static helpers over the platform MediaParser: most switch on one boolean parser parameter each
 * by key, and the rest drive parsing and read from its input reader. The setters only set TRUE, so
 * none of them turns an option back off.
 */
package com.garmetia;

import android.media.MediaParser;

import java.io.IOException;

public abstract class MediaParserCompat {
    public static void enableSupplementalData(MediaParser mediaParser) {
        mediaParser.setParameter("android.media.mediaparser.includeSupplementalData", Boolean.TRUE);
    }

    public static void enableDummySeekMap(MediaParser mediaParser) {
        mediaParser.setParameter("android.media.mediaparser.exposeDummySeekMap", Boolean.TRUE);
    }

    public static void enableEagerTrackType(MediaParser mediaParser) {
        mediaParser.setParameter("android.media.mediaparser.eagerlyExposeTrackType", Boolean.TRUE);
    }

    public static void disableMatroskaCuesSeeking(MediaParser mediaParser) {
        mediaParser.setParameter("android.media.mediaparser.matroska.disableCuesSeeking", Boolean.TRUE);
    }

    public static void enableChunkIndexAsMediaFormat(MediaParser mediaParser) {
        mediaParser.setParameter("android.media.mediaParser.exposeChunkIndexAsMediaFormat", Boolean.TRUE);
    }

    public static void advance(MediaParser mediaParser, MediaParser.SeekableInputReader seekableInputReader) throws IOException {
        // Asks the parser to consume more input from the reader; read failures surface as
        // IOException.
        mediaParser.advance(seekableInputReader);
    }

    public static void enableInBandCryptoInfo(MediaParser mediaParser) {
        mediaParser.setParameter("android.media.mediaparser.inBandCryptoInfo", Boolean.TRUE);
    }

    public static MediaParser.InputReader castInputReader(Object obj) {
        // Throws ClassCastException when the object is not an InputReader.
        return (MediaParser.InputReader) obj;
    }

    public static long getReaderLength(MediaParser.InputReader inputReader) {
        return inputReader.getLength();
    }

    public static int readInput(MediaParser.InputReader inputReader, byte[] bArr, int i, int i2) throws IOException {
        // Returns the count of bytes read into bArr starting at offset i, up to i2 bytes, or -1
        // once input is exhausted.
        return inputReader.read(bArr, i, i2);
    }
}
