/*
 * Characters of TokenCharSets.TOKEN, with only ';' removed.
 */
package com.jaltavia;

import java.util.BitSet;

public final class SubtypeTokenChars extends BitSet {
   public SubtypeTokenChars() {
      this.or(TokenCharSets.TOKEN);
      this.clear(59);
   }
}
