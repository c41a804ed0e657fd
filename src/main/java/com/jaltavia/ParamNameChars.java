/*
 * Characters of TokenCharSets.TOKEN, with ';' and '=' removed.
 */
package com.jaltavia;

import java.util.BitSet;

public final class ParamNameChars extends BitSet {
   public ParamNameChars() {
      this.or(TokenCharSets.TOKEN);
      this.clear(59);
      this.clear(61);
   }
}
