/*
 * Adapts the static LookupSession helpers Wv7 and RI1 to java.util.function.Function, binding a
 * Record and a source object at construction. The kind given to the constructor fixes both the
 * expected type of source and the type that apply casts its argument to.
 */
package com.torvivio;


import java.util.List;
import java.util.function.Function;

import org.xbill.DNS.Message;
import org.xbill.DNS.Record;
import org.xbill.DNS.lookup.LookupResult;
import org.xbill.DNS.lookup.LookupSession;

// Kind 0 maps a LookupResult against a LookupSession source; any other kind maps a Message against a List source.
public final class DispatchingMapper implements Function {

   public final int kind;
   public final Object source;
   public final Record record;


   /**
    * Parameter order differs from field order: the record comes first, then kind and source.
    */
   public DispatchingMapper(Record record, int kind, Object source) {
      this.kind = kind;
      this.source = source;
      this.record = record;
   }


   @Override
   public final Function andThen(Function after) {
      int kind = this.kind;
      return Function.super.andThen(after);
   }

   @Override
   public final Object apply(Object r) {
      // Casts are checked only when apply runs, so a mismatched pairing fails late with
      // ClassCastException; kind 0 with a List source is one example.
      switch(this.kind) {
      case 0:
         return LookupSession.Wv7((LookupSession)this.source, this.record, (LookupResult)r);
      default:
         return LookupSession.RI1((List)this.source, this.record, (Message)r);
      }
   }

   public final Function compose(Function before) {
      int kind = this.kind;
      return Function.super.compose(before);
   }
}
