/*
 * Binder interface for receiving media session changes, with a separate callback for volume info,
 * title, queue, metadata, extras and session destruction.
 */
package com.misalio;

import android.os.Bundle;
import android.os.IInterface;

import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.ParcelableVolumeInfo;

import java.util.ArrayList;

public interface SessionEventListener extends IInterface {

    void onVolumeInfoChanged(ParcelableVolumeInfo info);

    void onTitleChanged(CharSequence title);

    void onQueueChanged(ArrayList queue);

    void onSessionDestroyed();

    void onMetadataChanged(MediaMetadataCompat metadata);

    void onExtrasChanged(Bundle extras);
}
