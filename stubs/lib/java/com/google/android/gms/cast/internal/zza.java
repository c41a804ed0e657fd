// Stand-in for the Google Cast SDK (play-services-cast and -cast-framework, not served): only the
// members the compiled Google Cast pieces (com/gardelia/{internal,messaging}) call; a class they name
// only as a type has no members. Not part of the app.
package com.google.android.gms.cast.internal;

/** A receiver application's status, as the device controller reports it (a type only here). */
public class zza {
}
