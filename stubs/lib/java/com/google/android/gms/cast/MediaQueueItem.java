// Stand-in for the Google Cast SDK (play-services-cast, not served): an item of a media queue (named only as a type here).
package com.google.android.gms.cast;

public class MediaQueueItem {
}
