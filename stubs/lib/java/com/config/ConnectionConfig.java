// Stand-in for Play services' ClientSettings that a client of com.google.android.gms.common.internal.kMR is made with (named only as a type).
package com.config;

public final class ConnectionConfig {
}
