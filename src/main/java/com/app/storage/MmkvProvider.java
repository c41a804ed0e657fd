/*
 * Supplies the MMKV instance an implementer works on; MmkvStore opens its own lazily.
 */
package com.app.storage;

import com.tencent.mmkv.MMKV;

public interface MmkvProvider {
    MMKV getMmkv();
}
