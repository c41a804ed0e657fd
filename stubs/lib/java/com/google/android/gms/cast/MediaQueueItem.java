// Stand-in for the Google Cast SDK (play-services-cast, not served): an item of a media queue, its id under the name the Google Cast pieces read.
package com.google.android.gms.cast;

public class MediaQueueItem {
    /** itemId */
    public final int BGL;

    public MediaQueueItem(int itemId) {
        this.BGL = itemId;
    }
}
