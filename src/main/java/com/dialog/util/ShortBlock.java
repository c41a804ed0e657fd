package com.dialog.util;

import java.util.Arrays;

public final class ShortBlock extends Block {
    public final byte[] data;

    // The base class gets only the first 25 bytes; the full array is kept here.
    public ShortBlock(byte[] bArr) {
        // Throws if the array is shorter than 25 bytes.
        super(Arrays.copyOfRange(bArr, 0, 25));
        // Not copied, so later writes to the caller's array show through getData.
        this.data = bArr;
    }

    @Override
    public final byte[] getData() {
        return this.data;
    }
}
