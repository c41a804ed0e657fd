/*
 * Builds an array once, when the class is initialized, indexed by JvmBuiltIns.Kind ordinal. It
 * gives FROM_DEPENDENCIES, FROM_CLASS_LOADER and FALLBACK the case numbers 1, 2 and 3 for switch
 * statements.
 */
package com.garmevan;

import kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltIns;

// Ordinal lookup table for switches over LoadStrategy.
public abstract class LoadStrategyEnumMapping {
   public static final int[] $SwitchMap$com$garmevan$LoadStrategy;

   static {
      // Unlisted constants keep 0. Each NoSuchFieldError catch lets initialization finish if that
      // constant is missing at run time.
      int[] ordinals = new int[JvmBuiltIns.Kind.values().length];
      try {
         ordinals[JvmBuiltIns.Kind.FROM_DEPENDENCIES.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         ordinals[JvmBuiltIns.Kind.FROM_CLASS_LOADER.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         ordinals[JvmBuiltIns.Kind.FALLBACK.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$com$garmevan$LoadStrategy = ordinals;
   }
}
