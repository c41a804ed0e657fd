// Stand-in for the Google Cast SDK (play-services-cast and -cast-framework, not served): only the
// members the compiled Google Cast pieces (com/gardelia/{internal,messaging}) call; a class they name
// only as a type has no members. Not part of the app.
package com.google.android.gms.cast.framework;

/** A session with a receiver application (a type only here). */
public abstract class Session {
}
