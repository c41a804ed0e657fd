/*
 * Marker interface that adds no members to Closeable; implementers supply close().
 */
package com.common;

import java.io.Closeable;

public interface CloseableSource extends Closeable {
}
