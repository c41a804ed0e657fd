/*
 * Adapts one of two LookupSession helpers, Pzr or SM7, to a one-argument Function around a fixed
 * session, with the constructor's kind choosing which one runs.
 */
package com.torvivio;


import java.util.function.Function;

import org.xbill.DNS.Message;
import org.xbill.DNS.RRset;
import org.xbill.DNS.lookup.LookupSession;

// Kind 0 maps an RRset; any other kind maps a Message.
public final class ResponseMapper implements Function {

   public final int kind;
   public final LookupSession session;


   public ResponseMapper(LookupSession session, int kind) {
      this.kind = kind;
      this.session = session;
   }


   @Override
   public final Function andThen(Function after) {
      int kind = this.kind;
      return Function.super.andThen(after);
   }

   @Override
   public final Object apply(Object r) {
      // Kind 0 expects an RRset and every other kind a Message; for example, kind 1 given an RRset
      // throws ClassCastException when the cast runs.
      switch(this.kind) {
      case 0:
         return LookupSession.Pzr(this.session, (RRset)r);
      default:
         return LookupSession.SM7(this.session, (Message)r);
      }
   }

   public final Function compose(Function before) {
      int kind = this.kind;
      return Function.super.compose(before);
   }
}
