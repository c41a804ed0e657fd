// Stand-in for Google Play services (play-services-cast / -base / -basement, not served): only the
// members the compiled Google Cast pieces (com/gardelia/{controls,internal,messaging}, com/eltavo)
// call; a class they name only as a type has no members. Not part of the app.
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

/** A result still to come; a subclass says what a failure with a given status gives. */
public abstract class BasePendingResult<R extends Result> {
    protected abstract R createFailedResult(Status status);
}
