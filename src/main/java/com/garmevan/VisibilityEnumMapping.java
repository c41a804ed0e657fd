/*
 * Builds an array once, when the class is initialized, indexed by MemberStatus ordinal. It maps
 * HIDDEN, DEPRECATED_LIST_METHODS, NOT_CONSIDERED, DROP and VISIBLE to case numbers 1 through 5,
 * in that order.
 */
package com.garmevan;

// Ordinal lookup table for switches over MemberStatus.
public abstract class VisibilityEnumMapping {
   public static final int[] $SwitchMap$com$garmevan$MemberStatus;

   static {
      // The array has a slot for every constant, so any constant beyond these five reads 0. Each
      // catch keeps initialization going if a listed constant is missing at run time.
      int[] ordinals = new int[MemberStatus.values().length];
      try {
         ordinals[MemberStatus.HIDDEN.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         ordinals[MemberStatus.DEPRECATED_LIST_METHODS.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         ordinals[MemberStatus.NOT_CONSIDERED.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         ordinals[MemberStatus.DROP.ordinal()] = 4;
      } catch (NoSuchFieldError e) {}
      try {
         ordinals[MemberStatus.VISIBLE.ordinal()] = 5;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$com$garmevan$MemberStatus = ordinals;
   }
}
