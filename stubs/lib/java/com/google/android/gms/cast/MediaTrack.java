// Stand-in for the Google Cast SDK (play-services-cast, not served): a media track, its fields under the names the Google Cast pieces read.
package com.google.android.gms.cast;

import java.util.List;

public class MediaTrack {
    public static final int TYPE_TEXT = 1;
    public static final int SUBTYPE_SUBTITLES = 1;
    public static final int SUBTYPE_CAPTIONS = 2;

    /** id */
    public final long QtN;
    /** type */
    public final int BGL;
    public final String contentId;
    public final String contentType;
    /** name */
    public final String QEl;
    /** language */
    public final String h9M;
    /** subtype */
    public final int QiR;
    public final List<String> roles;
    public final String customData;

    public MediaTrack(long id, int type, String contentId, String contentType, String name, String language,
            int subtype, List<String> roles, String customData) {
        this.QtN = id;
        this.BGL = type;
        this.contentId = contentId;
        this.contentType = contentType;
        this.QEl = name;
        this.h9M = language;
        this.QiR = subtype;
        this.roles = roles;
        this.customData = customData;
    }
}
