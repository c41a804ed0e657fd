/*
 * TokenCharSets.TOKEN with '/' and '?' added and '=', '&' and '+' removed.
 */
package com.jaltavia;

import java.util.BitSet;

public final class QueryChars extends BitSet {
   public QueryChars() {
      this.or(TokenCharSets.TOKEN);
      this.set(47);
      this.set(63);
      this.clear(61);
      this.clear(38);
      this.clear(43);
   }
}
