/*
 * Holds two shared CornerTreatment instances, each built with 28; the static block reads
 * CastPatterns.PATTERN, so initializing this class also initializes CastPatterns.
 */
package com.gardelia.internal;

import com.toaststyle.CornerTreatment;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.regex.Pattern;

public abstract class CastConstants {

  public static final CornerTreatment castLogger = new CornerTreatment(28);
  public static final CornerTreatment sessionLogger = new CornerTreatment(28);

  static {
    Charset utf8 = StandardCharsets.UTF_8;
    Pattern pattern = CastPatterns.PATTERN;
  }

}
