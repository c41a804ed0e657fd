package com.network;

import com.api.ApiClient;
import com.checks.NullChecks;
import com.common.AppExtensions;
import com.providers.ValueProvider;
import com.util.LazyImpl;

import java.util.LinkedHashMap;

public abstract class CacheRegistry {
   public static ValueProvider serviceFactory;
   /**
    * The client is built only on the first lookup that misses the map, and then reused.
    */
   public static final LazyImpl lazyFactory = AppExtensions.createLazy(new ValueProvider(13));
   public static final LinkedHashMap instances = new LinkedHashMap();

   // Creates each service once per interface class and reuses it afterwards
   public static Object getInstance(Class cls) {
      LinkedHashMap map = instances;
      Object obj = map.get(cls);
      if (obj == null) {
         // If create returns null, the check below throws before anything is cached, so later
         // calls try again.
         obj = ((ApiClient) lazyFactory.getValue()).create(cls);
         NullChecks.checkExpressionNotNull(obj, "create(...)");
         map.put(cls, obj);
      }
      return obj;
   }
}
