/*
 * Adapts LookupSession.JZD to a one-argument Function, fixing a session, a Record and a List at
 * construction and taking a SetResponse per call.
 */
package com.torvivio;


import java.util.List;
import java.util.function.Function;

import org.xbill.DNS.Record;
import org.xbill.DNS.SetResponse;
import org.xbill.DNS.lookup.LookupSession;

public final class SetResponseMapper implements Function {

   public final LookupSession session;
   public final Record record;
   public final List list;


   public SetResponseMapper(LookupSession session, Record record, List list) {
      this.session = session;
      this.record = record;
      this.list = list;
   }


   @Override
   public final Function andThen(Function after) {
      return Function.super.andThen(after);
   }

   @Override
   public final Object apply(Object r) {
      // The bound values come first and the incoming value last; an argument that is neither a
      // SetResponse nor null fails the cast.
      return LookupSession.JZD(this.session, this.record, this.list, (SetResponse)r);
   }

   public final Function compose(Function before) {
      return Function.super.compose(before);
   }
}
