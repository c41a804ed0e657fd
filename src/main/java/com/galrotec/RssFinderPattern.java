/*
 * Records one matched finder pattern: its index among the nine patterns, its start and end in the
 * scanned row, and two result points at the row number, which the caller mirrors for the right
 * half.
 */
package com.galrotec;

import com.google.zxing.ResultPoint;

public final class RssFinderPattern {
   public final int[] startEnd;
   public final ResultPoint[] resultPoints;
   public final int value;

   public RssFinderPattern(int value, int[] startEnd, int start, int end, int rowNumber) {
      this.value = value;
      this.startEnd = startEnd;
      this.resultPoints = new ResultPoint[]{new ResultPoint((float)start, (float)rowNumber), new ResultPoint((float)end, (float)rowNumber)};
   }

   /**
    * Equality and hash use only the index, so matches at different positions or rows compare
    * equal.
    */
   @Override
   public final boolean equals(Object object) {
      if (!(object instanceof RssFinderPattern)) {
         return false;
      } else {
         return this.value == ((RssFinderPattern)object).value;
      }
   }

   @Override
   public final int hashCode() {
      return this.value;
   }
}
