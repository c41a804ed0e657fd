package com.selriVo;

import java.io.IOException;

/**
 * An {@link IOException} that carries an error code.
 */
public class CodedIOException extends IOException {

  public final int errorCode;

  /**
   * @param cause The error cause.
   * @param errorCode The error code.
   */
  public CodedIOException(Throwable cause, int errorCode) {
    super(cause);
    this.errorCode = errorCode;
  }

}
