/*
 * Adapts LookupSession.bmD to a one-argument Function by fixing a session, a Record and an int
 * index at construction.
 */
package com.torvivio;


import java.util.function.Function;

import org.xbill.DNS.Record;
import org.xbill.DNS.lookup.LookupResult;
import org.xbill.DNS.lookup.LookupSession;

public final class RecordLookupMapper implements Function {

   public final LookupSession session;
   public final Record record;
   public final int index;


   public RecordLookupMapper(LookupSession session, Record record, int index) {
      this.session = session;
      this.record = record;
      this.index = index;
   }


   @Override
   public final Function andThen(Function after) {
      return Function.super.andThen(after);
   }

   @Override
   public final Object apply(Object r) {
      // The stored values go first, in constructor order, with the incoming value last; anything
      // other than a LookupResult or null fails the cast.
      return LookupSession.bmD(this.session, this.record, this.index, (LookupResult)r);
   }

   public final Function compose(Function before) {
      return Function.super.compose(before);
   }
}
