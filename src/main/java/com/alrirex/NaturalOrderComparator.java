/*
 * Compares two values through their own compareTo, either as given or with the operands swapped,
 * and offers two shared instances. reversed switches between those shared instances instead of
 * wrapping this one. The thenComparing methods use the Comparator defaults, which consult this
 * comparator first and the given key or comparator only on a tie.
 */
package com.alrirex;



import java.util.Comparator;
import java.util.function.Function;
import java.util.function.ToDoubleFunction;
import java.util.function.ToIntFunction;
import java.util.function.ToLongFunction;
import kotlin.jvm.internal.Intrinsics;

// Order 0 compares in natural order, any other value in reverse order.
public final class NaturalOrderComparator implements Comparator {

   /**
    * Shared instances returned by reversed; REVERSE uses 1, but any nonzero order behaves the
    * same.
    */
   public static final NaturalOrderComparator NATURAL = new NaturalOrderComparator(0);
   public static final NaturalOrderComparator REVERSE = new NaturalOrderComparator(1);
   public final int order;


   public NaturalOrderComparator(int order) {
      this.order = order;
   }


   @Override
   public final int compare(Object a, Object b) {
      int mode = this.order;
      // The casts run before the null checks, so a non-Comparable argument fails with
      // ClassCastException, while a null passes the cast and is then rejected by the check.
      Comparable first = (Comparable)a;
      Comparable second = (Comparable)b;
      switch(mode) {
      case 0:
         Intrinsics.checkNotNullParameter(first, "a");
         Intrinsics.checkNotNullParameter(second, "b");
         return first.compareTo(second);
      default:
         Intrinsics.checkNotNullParameter(first, "a");
         Intrinsics.checkNotNullParameter(second, "b");
         // Swapping the operands negates the natural result: for 1 and 2, natural order gives a
         // negative value and this branch a positive one.
         return second.compareTo(first);
      }
   }

   @Override
   public final Comparator reversed() {
      // Every nonzero order, such as 5, maps to NATURAL, so reversing a custom instance yields a
      // shared one.
      switch(this.order) {
      case 0:
         return REVERSE;
      default:
         return NATURAL;
      }
   }

   @Override
   public final Comparator thenComparing(Comparator comparator) {
      int order = this.order;
      return Comparator.super.thenComparing(comparator);
   }

   @Override
   public final Comparator thenComparingDouble(ToDoubleFunction function) {
      int order = this.order;
      return Comparator.super.thenComparingDouble(function);
   }

   @Override
   public final Comparator thenComparingInt(ToIntFunction function) {
      int order = this.order;
      return Comparator.super.thenComparingInt(function);
   }

   @Override
   public final Comparator thenComparingLong(ToLongFunction function) {
      int order = this.order;
      return Comparator.super.thenComparingLong(function);
   }

   @Override
   public final Comparator thenComparing(Function function) {
      int order = this.order;
      return Comparator.super.thenComparing(function);
   }

   @Override
   public final Comparator thenComparing(Function function, Comparator comparator) {
      int order = this.order;
      return Comparator.super.thenComparing(function, comparator);
   }

}
