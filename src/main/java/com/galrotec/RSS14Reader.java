/*
 * Decodes RSS-14 barcodes one image row at a time, building on zxing's AbstractRSSReader helpers.
 * Each row is searched for a left half, then reversed and searched for a right half; a half is
 * found by locating a guard, widening it into one of nine finder patterns, and decoding the data
 * characters beside it into a DataPair. Halves accumulate in leftPairs and rightPairs across calls
 * until reset, and decodeRow only returns once a left and a right half, each seen repeatedly, pass
 * the checksum, yielding a 14-digit string.
 */
package com.galrotec;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;
import com.google.zxing.NotFoundException;
import com.google.zxing.Result;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.BitArray;
import com.google.zxing.oned.rss.AbstractRSSReader;
import com.google.zxing.common.detector.MathUtils;
import com.google.zxing.oned.rss.RSSUtils;
import com.google.zxing.oned.rss.DataCharacter;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.Map;

public final class RSS14Reader extends AbstractRSSReader {
   /**
    * Per-group tables for outside characters (5 groups) and inside characters (4 groups), indexed
    * by the group decodeDataCharacter derives from a module total: subset sizes, value offsets and
    * widest-element limits.
    */
   public static final int[] OUTSIDE_EVEN_TOTAL_SUBSET = new int[]{1, 10, 34, 70, 126};
   public static final int[] INSIDE_ODD_TOTAL_SUBSET = new int[]{4, 20, 48, 81};
   public static final int[] OUTSIDE_GSUM = new int[]{0, 161, 961, 2015, 2715};
   public static final int[] INSIDE_GSUM = new int[]{0, 336, 1036, 1516};
   public static final int[] OUTSIDE_ODD_WIDEST = new int[]{8, 6, 4, 3, 1};
   public static final int[] INSIDE_ODD_WIDEST = new int[]{2, 4, 6, 8};
   /**
    * The nine finder element-width patterns; the index of the matching row becomes the finder
    * value 0 to 8 used in the checksum.
    */
   public static final int[][] FINDER_PATTERNS = new int[][]{{3, 8, 2, 1}, {3, 5, 5, 1}, {3, 3, 7, 1}, {3, 1, 9, 1}, {2, 7, 4, 1}, {2, 5, 6, 1}, {2, 3, 8, 1}, {1, 5, 7, 1}, {1, 3, 9, 1}};
   /**
    * Both lists keep their pairs between decodeRow calls, so evidence builds up row by row; only
    * reset empties them.
    */
   public final ArrayList leftPairs = new ArrayList();
   public final ArrayList rightPairs = new ArrayList();

   @Override
   public final Result decodeRow(int rowNumber, BitArray row, Map<DecodeHintType, ?> hints) throws NotFoundException {
      // A half that cannot be decoded comes back null and addOrIncrement ignores it, so one failed
      // half does not stop the other being recorded.
      DataPair leftPair = this.decodePair(row, false, rowNumber, hints);
      addOrIncrement(this.leftPairs, leftPair);
      // Reversing lets the right half be found with the same left-to-right scan; the second
      // reverse restores the caller's row before the result is searched for.
      row.reverse();
      DataPair rightPair = this.decodePair(row, true, rowNumber, hints);
      addOrIncrement(this.rightPairs, rightPair);
      row.reverse();

      // count is zero on a first sighting, so count > 1 means the same value was decoded at least
      // three times; the first qualifying left/right combination in list order is returned.
      for (DataPair left : (ArrayList<DataPair>) this.leftPairs) {
         if (left.count > 1) {
            for (DataPair right : (ArrayList<DataPair>) this.rightPairs) {
               if (right.count > 1 && checkChecksum(left, right)) {
                  String resultString = constructResult(left, right);
                  RssFinderPattern leftPattern = left.finderPattern;
                  RssFinderPattern rightPattern = right.finderPattern;
                  // The four points are the start and end of the left finder and of the right
                  // finder, each at its own row number.
                  return new Result(
                     resultString, null, new ResultPoint[]{leftPattern.resultPoints[0], leftPattern.resultPoints[1], rightPattern.resultPoints[0], rightPattern.resultPoints[1]}, BarcodeFormat.RSS_14
                  );
               }
            }
         }
      }

      // Stored halves are kept, so a later row may still complete a match.
      throw NotFoundException.getNotFoundInstance();
   }

   @Override
   public final void reset() {
      this.leftPairs.clear();
      this.rightPairs.clear();
   }

   public final DataCharacter decodeDataCharacter(BitArray row, RssFinderPattern pattern, boolean outsideChar) throws NotFoundException {
      // The counters array is a shared buffer from the base class, so it is zeroed before
      // recording a new character.
      int[] counters = getDataCharacterCounters();

      for (int j = 0; j < counters.length; j++) {
         counters[j] = 0;
      }

      if (outsideChar) {
         // An outside character lies before the finder's first element and is read backwards from
         // it.
         recordPatternInReverse(row, pattern.startEnd[0], counters);
      } else {
         // An inside character starts just past the finder's end; reversing the recorded widths
         // puts them in the same order as in the outside case.
         recordPattern(row, pattern.startEnd[1] + 1, counters);
         int i = 0;

         for (int j = counters.length - 1; i < j; j--) {
            int temp = counters[i];
            counters[i] = counters[j];
            counters[j] = temp;
            i++;
         }
      }

      // Outside characters span 16 modules and inside ones 15, so widths summing to 32 pixels give
      // 2 pixels per module for an outside character.
      int numModules = outsideChar ? 16 : 15;
      float elementWidth = (float)MathUtils.sum(counters) / (float)numModules;
      int j = 0;

      // Each pass converts one counter to a module count; once j reaches counters.length the
      // branch below checks and adjusts the counts and then returns or throws.
      while (true) {
         int oddSum = counters.length;
         float[] oddRoundingErrors = getOddRoundingErrors();
         float[] evenRoundingErrors = getEvenRoundingErrors();
         int[] oddCounts = getOddCounts();
         int[] evenCounts = getEvenCounts();
         if (j >= oddSum) {
            int evenSum = MathUtils.sum(evenCounts);
            oddSum = MathUtils.sum(oddCounts);
            boolean oddNarrow = false;
            boolean oddWide = false;
            boolean evenNarrow;
            boolean evenWide;
            if (outsideChar) {
               // Outside characters mark a side to shrink or grow when its total leaves 4 to 12;
               // inside characters use 5 to 11 for the even side and 4 to 10 for the odd side.
               if (evenSum > 12) {
                  evenNarrow = false;
                  evenWide = true;
               } else if (evenSum < 4) {
                  evenNarrow = true;
                  evenWide = false;
               } else {
                  evenNarrow = false;
                  evenWide = false;
               }

               if (oddSum > 12) {
                  oddNarrow = false;
                  oddWide = true;
               } else if (oddSum < 4) {
                  oddNarrow = true;
                  oddWide = false;
               } else {
                  oddNarrow = false;
                  oddWide = false;
               }
            } else {
               if (evenSum > 11) {
                  evenNarrow = false;
                  evenWide = true;
               } else if (evenSum < 5) {
                  evenNarrow = true;
                  evenWide = false;
               } else {
                  evenNarrow = false;
                  evenWide = false;
               }

               if (oddSum > 10) {
                  oddNarrow = false;
                  oddWide = true;
               } else if (oddSum < 4) {
                  oddNarrow = true;
                  oddWide = false;
               } else {
                  oddNarrow = false;
                  oddWide = false;
               }
            }

            int parityBar = evenSum + oddSum;
            // oddParity holds when evenSum is odd for an outside character or even for an inside
            // one; evenParity holds when oddSum is odd.
            boolean oddParity = (evenSum & 1) == (outsideChar ? 1 : 0);
            boolean evenParity = (oddSum & 1) == 1;
            // mismatch is how many modules the rounded counts exceed the expected 16 or 15; only
            // -1, 0 and 1 can be corrected.
            int mismatch = parityBar - numModules;
            // With one module too many, the parity flags pick the side that loses it: oddParity
            // alone shrinks the even side, evenParity alone the odd side, and both or neither is
            // rejected.
            if (mismatch == 1) {
               if (oddParity) {
                  if (evenParity) {
                     throw NotFoundException.getNotFoundInstance();
                  }

                  evenWide = true;
               } else {
                  if (!evenParity) {
                     throw NotFoundException.getNotFoundInstance();
                  }

                  oddWide = true;
               }
            } else if (mismatch == -1) {
               if (oddParity) {
                  if (evenParity) {
                     throw NotFoundException.getNotFoundInstance();
                  }

                  evenNarrow = true;
               } else {
                  if (!evenParity) {
                     throw NotFoundException.getNotFoundInstance();
                  }

                  oddNarrow = true;
               }
            } else {
               if (mismatch != 0) {
                  throw NotFoundException.getNotFoundInstance();
               }

               // With the right total, both flags set moves one module from the larger side to the
               // smaller; neither set leaves the counts alone, and evenParity alone is rejected.
               if (oddParity) {
                  if (!evenParity) {
                     throw NotFoundException.getNotFoundInstance();
                  }

                  if (evenSum < oddSum) {
                     evenNarrow = true;
                     oddWide = true;
                  } else {
                     oddNarrow = true;
                     evenWide = true;
                  }
               } else if (evenParity) {
                  throw NotFoundException.getNotFoundInstance();
               }
            }

            // A side marked both narrow and wide is rejected; otherwise the base-class helpers use
            // the rounding errors to choose which element gains or loses a module.
            if (evenNarrow) {
               if (evenWide) {
                  throw NotFoundException.getNotFoundInstance();
               }

               increment(evenCounts, evenRoundingErrors);
            }

            if (evenWide) {
               decrement(evenCounts, evenRoundingErrors);
            }

            if (oddNarrow) {
               if (oddWide) {
                  throw NotFoundException.getNotFoundInstance();
               }

               increment(oddCounts, oddRoundingErrors);
            }

            if (oddWide) {
               decrement(oddCounts, oddRoundingErrors);
            }

            // Reads evenCounts as a base-9 number, last element most significant: {1,3,1,2} gives
            // ((2*9+1)*9+3)*9+1 = 1567.
            int number = 0;

            for (int ix = evenCounts.length - 1; ix >= 0; ix--) {
               number = number * 9 + evenCounts[ix];
            }

            int leftChar = number;
            int txd = 0;

            // txd and tyd are the even and odd module totals after adjustment.
            for (int px = evenCounts.length - 1; px >= 0; px--) {
               txd += evenCounts[px];
            }

            int rightNumber = 0;

            for (int px = oddCounts.length - 1; px >= 0; px--) {
               rightNumber = rightNumber * 9 + oddCounts[px];
            }

            int tyd = 0;

            for (int px = oddCounts.length - 1; px >= 0; px--) {
               tyd += oddCounts[px];
            }

            // The checksum portion weights the odd-side number by 3; decodePair later combines the
            // inside and outside portions.
            int checksumPortion = leftChar + 3 * rightNumber;
            int group;
            if (!outsideChar) {
               // An inside character needs an even odd-side total from 4 to 10; tyd 6 gives group
               // 2, odd widest 6, even widest 3, subset 48 and offset 1036.
               if ((tyd & 1) == 0 && tyd <= 10 && tyd >= 4) {
                  group = (10 - tyd) / 2;
                  int oddWidest = INSIDE_ODD_WIDEST[group];
                  int evenWidest = 9 - oddWidest;
                  int vo = RSSUtils.getRSSvalue(evenCounts, oddWidest, true);
                  int ve = RSSUtils.getRSSvalue(oddCounts, evenWidest, false);
                  int taOdd = INSIDE_ODD_TOTAL_SUBSET[group];
                  int gsumOdd = INSIDE_GSUM[group];
                  return new DataCharacter(ve * taOdd + vo + gsumOdd, checksumPortion);
               } else {
                  throw NotFoundException.getNotFoundInstance();
               }
            } else if ((txd & 1) == 0 && txd <= 12 && txd >= 4) {
               group = (12 - txd) / 2;
               int oddWidest = OUTSIDE_ODD_WIDEST[group];
               int evenWidest = 9 - oddWidest;
               int vo = RSSUtils.getRSSvalue(evenCounts, oddWidest, false);
               int ve = RSSUtils.getRSSvalue(oddCounts, evenWidest, true);
               int taEven = OUTSIDE_EVEN_TOTAL_SUBSET[group];
               int gsumEven = OUTSIDE_GSUM[group];
               return new DataCharacter(vo * taEven + ve + gsumEven, checksumPortion);
            } else {
               throw NotFoundException.getNotFoundInstance();
            }
         }

         // A 5-pixel element at 2 pixels per module gives value 2.5, rounded to 3 with error -0.5;
         // counts are clamped to 1..8.
         float value = (float)counters[j] / elementWidth;
         int count = (int)(value + 0.5F);
         if (count <= 0) {
            count = 1;
         } else if (count > 8) {
            count = 8;
         }

         // Elements alternate: even positions j fill evenCounts and odd ones oddCounts, each at
         // index j/2.
         int offset = j / 2;
         if ((j & 1) == 0) {
            evenCounts[offset] = count;
            evenRoundingErrors[offset] = value - (float)count;
         } else {
            oddCounts[offset] = count;
            oddRoundingErrors[offset] = value - (float)count;
         }

         j++;
      }
   }

   /**
    * Grows the guard found by findGuardPattern into a finder by adding the run just before it,
    * then tests the widths against each of the nine patterns.
    */
   public final RssFinderPattern findFinderPattern(BitArray row, int rowNumber, boolean right, int[] startEnd) throws NotFoundException {
      boolean firstIsBlack = row.get(startEnd[0]);
      int firstElementStart = startEnd[0] - 1;

      // Walks left from the pixel before startEnd[0] over pixels of the other colour, so
      // firstCounter becomes the width of that run.
      while (firstElementStart >= 0 && firstIsBlack != row.get(firstElementStart)) {
         firstElementStart--;
      }

      firstElementStart++;
      int firstCounter = startEnd[0] - firstElementStart;
      int[] counters = getDecodeFinderCounters();
      // Shifting the counters right drops the last measured run and puts the new run first.
      System.arraycopy(counters, 0, counters, 1, counters.length - 1);
      counters[0] = firstCounter;

      for (int value = 0; value < 9; value++) {
         // A pattern matches when total variance is under 0.2 with no single element over 0.45;
         // the first match's index becomes the finder value.
         if (patternMatchVariance(counters, FINDER_PATTERNS[value], 0.45F) < 0.2F) {
            int end = startEnd[1];
            int startPoint;
            int endPoint;
            if (right) {
               // The row is reversed for the right side, so mirror the coordinates back
               int lastIndex = row.getSize() - 1;
               endPoint = lastIndex - end;
               startPoint = lastIndex - firstElementStart;
            } else {
               endPoint = end;
               startPoint = firstElementStart;
            }

            // startEnd stays in the scanned row's coordinates for decodeDataCharacter, while the
            // result points use the unreversed row's coordinates.
            return new RssFinderPattern(value, new int[]{firstElementStart, end}, startPoint, endPoint, rowNumber);
         }
      }

      throw NotFoundException.getNotFoundInstance();
   }

   /**
    * Scans for four consecutive runs that isFinderPattern accepts, returning the start and the
    * exclusive end offset of the fourth run.
    */
   public final int[] findGuardPattern(BitArray row, boolean right) throws NotFoundException {
      int[] counters = getDecodeFinderCounters();
      counters[0] = 0;
      counters[1] = 0;
      counters[2] = 0;
      counters[3] = 0;
      int width = row.getSize();
      int rowOffset = 0;
      boolean isWhite = false;

      // The left side starts counting at the first black pixel, the right (reversed) side at the
      // first white pixel.
      for (; rowOffset < width; rowOffset++) {
         isWhite = !row.get(rowOffset);
         if (right == isWhite) {
            break;
         }
      }

      int counterPosition = 0;
      int patternStart = rowOffset;

      for (; rowOffset < width; rowOffset++) {
         // A pixel matching the current run's colour extends it; a change closes the run.
         if (row.get(rowOffset) != isWhite) {
            counters[counterPosition]++;
         } else {
            if (counterPosition == 3) {
               if (isFinderPattern(counters)) {
                  return new int[]{patternStart, rowOffset};
               }

               // Without a match the window slides by two runs: the first two are dropped, their
               // widths added to patternStart, and counting resumes in the fourth slot.
               patternStart += counters[0] + counters[1];
               counters[0] = counters[2];
               counters[1] = counters[3];
               counters[2] = 0;
               counters[3] = 0;
               counterPosition--;
            } else {
               counterPosition++;
            }

            counters[counterPosition] = 1;
            isWhite = !isWhite;
         }
      }

      // Reaching the row's end without a match means no guard on this side.
      throw NotFoundException.getNotFoundInstance();
   }

   /**
    * Matches stored pairs by value only; a repeat raises the stored pair's count and keeps its
    * first finder pattern and checksum portion, while null input changes nothing.
    */
   public static void addOrIncrement(ArrayList counters, DataPair finderPattern) {
      if (finderPattern != null) {
         boolean found = false;

         for (DataPair pattern : (ArrayList<DataPair>) counters) {
            if (pattern.getValue() == finderPattern.getValue()) {
               pattern.count++;
               found = true;
               break;
            }
         }

         if (!found) {
            counters.add(finderPattern);
         }
      }
   }

   /**
    * Compares the combined checksum portions modulo 79 with a target from the two finder values:
    * left 1, right 2 gives 11, reduced to 10 as it exceeds 8; left 8, right 8 gives 80, reduced to
    * 78.
    */
   private static boolean checkChecksum(DataPair leftPair, DataPair rightPair) {
      int value = (leftPair.getChecksumPortion() + 16 * rightPair.getChecksumPortion()) % 79;
      int max = 9 * leftPair.finderPattern.value + rightPair.finderPattern.value;
      if (max > 72) {
         max--;
      }

      if (max > 8) {
         max--;
      }

      return value == max;
   }

   private static String constructResult(DataPair leftPair, DataPair rightPair) {
      // Combines both halves into one number and left-pads it with zeros to 13 digits.
      long symbolValue = 4537077L * (long)leftPair.getValue() + (long)rightPair.getValue();
      String firstPart = String.valueOf(symbolValue);
      StringBuilder buffer = new StringBuilder(14);

      for (int i = 13 - firstPart.length(); i > 0; i--) {
         buffer.append('0');
      }

      buffer.append(firstPart);
      int checkDigit = 0;

      // Digits at even positions are weighted 3 and odd ones 1; a weighted sum of 87 gives check
      // digit 3, and a sum of 90 gives 0.
      for (int i = 0; i < 13; i++) {
         int digit = buffer.charAt(i) - '0';
         if ((i & 1) == 0) {
            digit *= 3;
         }

         checkDigit += digit;
      }

      checkDigit = 10 - checkDigit % 10;
      if (checkDigit == 10) {
         checkDigit = 0;
      }

      buffer.append(checkDigit);
      return buffer.toString();
   }

   /**
    * Finds the guard, finder and both data characters of one half, returning null if any step
    * throws NotFoundException; the pair value is outside*1597+inside and its checksum portion
    * inside*4+outside.
    */
   public final DataPair decodePair(BitArray row, boolean right, int rowNumber, Map hints) {
      try {
         int[] startEnd = this.findGuardPattern(row, right);
         RssFinderPattern pattern = this.findFinderPattern(row, rowNumber, right, startEnd);
         // A result point callback hint is not supported here
         if (hints != null && hints.get(DecodeHintType.NEED_RESULT_POINT_CALLBACK) != null) {
            throw new ClassCastException();
         }

         DataCharacter outside = this.decodeDataCharacter(row, pattern, true);
         DataCharacter inside = this.decodeDataCharacter(row, pattern, false);
         return new DataPair(outside.getValue() * 1597 + inside.getValue(), inside.getChecksumPortion() * 4 + outside.getChecksumPortion(), pattern);
      } catch (NotFoundException notFound) {
         return null;
      }
   }
}
