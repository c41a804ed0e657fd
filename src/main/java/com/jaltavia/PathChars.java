/*
 * Characters of TokenCharSets.TOKEN, with '/' and '?' added.
 */
package com.jaltavia;

import java.util.BitSet;

public final class PathChars extends BitSet {
   public PathChars() {
      this.or(TokenCharSets.TOKEN);
      this.set(47);
      this.set(63);
   }
}
