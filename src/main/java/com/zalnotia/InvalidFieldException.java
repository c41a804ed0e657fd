/*
 * Unchecked exception deriving from IllegalArgumentException, so handlers catching that type also
 * catch it; every constructor forwards straight to the superclass.
 */
package com.zalnotia;

import org.jetbrains.annotations.Nullable;

public class InvalidFieldException extends IllegalArgumentException {

   public InvalidFieldException() {}

   public InvalidFieldException(@Nullable String message) {
      super(message);
   }

   public InvalidFieldException(@Nullable String message, @Nullable Throwable cause) {
      super(message, cause);
   }

   public InvalidFieldException(@Nullable Throwable cause) {
      super(cause);
   }
}
