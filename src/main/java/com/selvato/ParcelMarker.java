/*
 * Empty marker type for objects that VersionedParcelBase writes and reads through their
 * Parcelizer.
 */
package com.selvato;

public interface ParcelMarker {
}
