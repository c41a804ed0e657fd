/*
 * One decoded half of an RSS-14 symbol with its finder pattern; count starts at zero and rises on
 * each repeat sighting.
 */
package com.galrotec;

import com.google.zxing.oned.rss.DataCharacter;

public final class DataPair extends DataCharacter {
   public final RssFinderPattern finderPattern;
   public int count;

   public DataPair(int value, int checksumPortion, RssFinderPattern finderPattern) {
      super(value, checksumPortion);
      this.finderPattern = finderPattern;
   }
}
