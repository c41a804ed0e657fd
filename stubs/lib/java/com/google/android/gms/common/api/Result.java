// Stand-in for Google Play services (play-services-cast / -base / -basement, not served): only the
// members the compiled Google Cast pieces (com/gardelia/{controls,internal,messaging}, com/eltavo)
// call; a class they name only as a type has no members. Not part of the app.
package com.google.android.gms.common.api;

/** The result of an API call: it carries its status. */
public interface Result {
    Status getStatus();
}
