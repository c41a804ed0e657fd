package com.network;

import com.api.ApiClient;
import com.common.AppExtensions;
import com.providers.ValueProvider;

import java.util.LinkedHashMap;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

public abstract class CacheRegistry {
   public static ValueProvider serviceFactory;
   /**
    * The client is built only on the first lookup that misses the map, and then reused.
    */
   public static final Lazy lazyFactory = AppExtensions.createLazy(new ValueProvider(13));
   public static final LinkedHashMap instances = new LinkedHashMap();

   // Creates each service once per interface class and reuses it afterwards
   public static Object getInstance(Class cls) {
      LinkedHashMap map = instances;
      Object obj = map.get(cls);
      if (obj == null) {
         // If create returns null, the check below throws before anything is cached, so later
         // calls try again.
         obj = ((ApiClient) lazyFactory.getValue()).create(cls);
         Intrinsics.checkNotNullExpressionValue(obj, "create(...)");
         map.put(cls, obj);
      }
      return obj;
   }
}
