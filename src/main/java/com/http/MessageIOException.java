package com.http;

import java.io.IOException;

import org.jetbrains.annotations.NotNull;

public final class MessageIOException extends IOException {

	public MessageIOException() {
		this(null, 1, null);
	}

	public MessageIOException(@NotNull String msg) {
		super(msg);
	}

	// Uses the default message when bit 0 of defaults is set.
	public MessageIOException(String msg, int defaults, kotlin.jvm.internal.DefaultConstructorMarker marker) {
		this((defaults & 1) != 0 ? "线路异常" : msg);
	}
}
