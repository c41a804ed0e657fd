/*
 * Listener type for image requests; NO_OP is a shared listener that does nothing.
 */
package com.app.imageloader;

import com.request.RequestListener;

public interface Listener extends RequestListener {

    NoOpListener NO_OP = new NoOpListener();
}
