/*
 * Holds four shared static instances, created once when the class initializes, each choosing its
 * implementation from CacheSupport.available.
 */
package com.zalnotia;

import com.jalbelia.SwitchFunction;
import com.common.ControllerHost;
import com.caching.FallbackCache;
import com.caching.CacheSupport;
import com.caching.ValueCache;
import com.ixleza.LogCallback;

public abstract class Serializers {

   /**
    * When CacheSupport.available is false, a FallbackCache wraps the same kind of LogCallback
    * instead of a ControllerHost.
    */
   public static final ValueCache primarySerializer = CacheSupport.available?new ControllerHost(new LogCallback(5)):new FallbackCache(new LogCallback(5), 0);
   public static final ValueCache secondarySerializer = CacheSupport.available?new ControllerHost(new LogCallback(6)):new FallbackCache(new LogCallback(6), 0);
   /**
    * Both branches build a ControllerHost around the same SwitchFunction, and only the second
    * argument changes: 7 when available, 8 otherwise.
    */
   public static final ControllerHost primaryCodec = CacheSupport.available?new ControllerHost(new SwitchFunction(13), 7):new ControllerHost(new SwitchFunction(13), 8);
   public static final ControllerHost secondaryCodec = CacheSupport.available?new ControllerHost(new SwitchFunction(14), 7):new ControllerHost(new SwitchFunction(14), 8);

}
