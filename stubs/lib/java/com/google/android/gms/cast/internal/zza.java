// Stand-in for Google Play services (play-services-cast / -base / -basement, not served): only the
// members the compiled Google Cast pieces (com/gardelia/{controls,internal,messaging}, com/eltavo)
// call; a class they name only as a type has no members. Not part of the app.
package com.google.android.gms.cast.internal;

/** A receiver application's status, as the device controller reports it (a type only here). */
public class zza {
}
