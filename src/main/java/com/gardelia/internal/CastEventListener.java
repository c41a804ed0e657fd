/*
 * Listener receiving status updates and messages, each tagged with message type and request id.
 */
package com.gardelia.internal;

public interface CastEventListener {
  void onStatus(String msgType, long requestId, long detail1, long detail2);

  void onMessage(
      String msgType, long requestId, int code, SessionToken session, long detail1, long detail2);
}
