/*
 * Adapts LookupSession.nqP to a two-argument BiFunction, fixing a session, an iterator and two
 * ints at construction and forwarding the two call arguments as a LookupResult and a Throwable.
 */
package com.torvivio;


import java.util.Iterator;
import java.util.function.BiFunction;
import java.util.function.Function;

import org.xbill.DNS.lookup.LookupResult;
import org.xbill.DNS.lookup.LookupSession;

public final class LookupErrorHandler implements BiFunction {

   public final LookupSession session;
   public final Iterator iterator;
   public final int index;
   public final int depth;


   public LookupErrorHandler(LookupSession session, Iterator iterator, int index, int depth) {
      this.session = session;
      this.iterator = iterator;
      this.index = index;
      this.depth = depth;
   }


   public final BiFunction andThen(Function after) {
      return BiFunction.super.andThen(after);
   }

   @Override
   public final Object apply(Object r, Object th) {
      // Both arguments are cast unchecked, so a wrong type throws ClassCastException while a null
      // passes the cast.
      return LookupSession.nqP(this.session, this.iterator, this.index, this.depth, (LookupResult)r, (Throwable)th);
   }
}
