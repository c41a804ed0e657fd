/*
 * Holds, in final fields, the status and details of an application connection; getStatus returns
 * the same Status stored in the public field, so Result callers and direct field readers see one
 * value.
 */
package com.gardelia.internal;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.cast.ApplicationMetadata;
import com.google.android.gms.common.api.Status;

public final class ApplicationConnectionResult implements Result {

  public final Status status;
  public final ApplicationMetadata applicationMetadata;
  public final String applicationId;
  public final String sessionId;
  public final boolean wasLaunched;

  /**
   * Stores each argument as given without checks, so any of them may be null.
   */
  public ApplicationConnectionResult(Status status,ApplicationMetadata applicationMetadata, String applicationId, String sessionId, boolean wasLaunched) {
    this.status = status;
    this.applicationMetadata = applicationMetadata;
    this.applicationId = applicationId;
    this.sessionId = sessionId;
    this.wasLaunched = wasLaunched;
  }

  @Override
  public final Status getStatus() {
    return this.status;
  }
}
