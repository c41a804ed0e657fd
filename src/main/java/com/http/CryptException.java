/*
 * Declares an IOException that always carries the fixed message "Crypt Exception".
 */
package com.http;

import java.io.IOException;

public final class CryptException extends IOException {

	public CryptException() {
		super("Crypt Exception");
	}
}
