/*
 * Characters of TokenCharSets.TOKEN, with only ';' removed.
 */
package com.jaltavia;

import java.util.BitSet;

public final class TypeTokenChars extends BitSet {
   public TypeTokenChars() {
      this.or(TokenCharSets.TOKEN);
      this.clear(59);
   }
}
