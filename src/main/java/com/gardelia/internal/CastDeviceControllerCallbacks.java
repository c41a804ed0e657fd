/*
 * Binder-facing callback set for a cast device controller, covering status, text and binary
 * messages, disconnection, application connect, status and stop events, volume, several kinds of
 * error codes, standby, and progress and time updates, all passed as raw values without
 * interpretation here.
 */
package com.gardelia.internal;

import android.os.IInterface;

import com.google.android.gms.cast.ApplicationMetadata;
import com.google.android.gms.cast.internal.zza;
import com.google.android.gms.cast.internal.zzab;

public interface CastDeviceControllerCallbacks extends IInterface {

  void onStatusMessage(zzab status);

  void onTextMessage(String s, String message);

  void onBinaryMessage(String s, byte[] data);

  void onDeviceDisconnected();

  void onApplicationStatusChanged(zza zza);

  void onVolumeLevel(int level);

  void onApplicationConnected(ApplicationMetadata applicationMetadata, String applicationId, String sessionId, boolean wasLaunched);

  void onDisconnectReason(int reason);

  void onApplicationStopped(int statusCode);

  void onErrorCode(int code);

  void onSessionError(int code);

  void onErrorResponse(int errorCode);

  void onStandbyChanged(int standby);

  void onProgress(int progress, long t);

  void onTimeUpdate(long time);
}
