package com.zalnotia;

import com.providers.Provider;

import java.util.List;
import kotlin.jvm.functions.Function0;

public final class ProviderSupplier implements Function0 {

   public final int kind;
   public final List list;


   public ProviderSupplier(int kind, List list) {
      this.kind = kind;
      this.list = list;
   }


   // Kinds 0 and 1 create a value from the first provider; any other kind iterates the list.
   @Override
   public final Object invoke() {
      // Kinds 0 and 1 behave identically here; both need a non-empty list, because get(0) throws
      // on an empty one.
      switch(this.kind) {
      case 0:
         return ((Provider)this.list.get(0)).newInstance();
      case 1:
         return ((Provider)this.list.get(0)).newInstance();
      default:
         // Returns an iterator rather than a new value, so callers must know which kind they
         // built.
         return this.list.iterator();
      }
   }
}
