/*
 * Creates request listeners; DEFAULT_POOL is the factory build uses when none is set.
 */
package com.app.imageloader;

import com.lambdas.IndexedLambda;

public interface EngineFactory {

    IndexedLambda DEFAULT_POOL = new IndexedLambda(26);

    Listener createListener();
}
