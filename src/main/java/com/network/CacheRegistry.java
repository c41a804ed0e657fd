/*
 * Hands out one Retrofit service instance per interface class, created from a Retrofit object that
 * serviceFactory supplies. get, getApi and getApiService all return the same cached instances.
 */
package com.network;

import retrofit2.Retrofit;
import kotlin.jvm.functions.Function0;

import java.util.LinkedHashMap;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

public abstract class CacheRegistry {
   public static Function0 serviceFactory;
   /**
    * serviceFactory must be assigned before the first lookup; it is invoked only once, and its
    * result must be a Retrofit.
    */
   public static final Lazy lazyFactory = kotlin.LazyKt.lazy(() -> serviceFactory.invoke());
   public static final LinkedHashMap instances = new LinkedHashMap();

   // Creates each service once per interface class and reuses it afterwards
   public static <T> T getInstance(Class<T> cls) {
      LinkedHashMap map = instances;
      Object obj = map.get(cls);
      if (obj == null) {
         obj = ((Retrofit) lazyFactory.getValue()).create(cls);
         Intrinsics.checkNotNullExpressionValue(obj, "create(...)");
         map.put(cls, obj);
      }
      return (T) obj;
   }

   public static <T> T get(Class<T> cls) {
      return getInstance(cls);
   }

   public static <T> T getApi(Class<T> cls) {
      return getInstance(cls);
   }

   public static <T> T getApiService(Class<T> cls) {
      return getInstance(cls);
   }
}
