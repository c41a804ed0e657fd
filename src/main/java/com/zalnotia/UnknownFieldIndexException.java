/*
 * Subtype of InvalidFieldException, unchecked like its parent, whose message can be built from a
 * field index.
 */
package com.zalnotia;

import com.ui.StringFormatter;

import org.jetbrains.annotations.Nullable;

public final class UnknownFieldIndexException extends InvalidFieldException {

   public UnknownFieldIndexException(@Nullable String message) {
      super(message);
   }

   public UnknownFieldIndexException(int index) {
      // Builds the message from the index and a fixed prefix via
      // StringFormatter.concatIntAndString, then delegates to the String constructor.
      this(StringFormatter.concatIntAndString(index, "An unknown field for index "));
   }
}
