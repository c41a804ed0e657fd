/*
 * Declares a key-to-file lookup and a fetch that passes a key's entry to an EntryWriter.
 */
package com.app.memory;

import com.key.Key;
import com.writer.EntryWriter;

import java.io.File;

public interface DiskCacheStore {

    File getCacheFile(Key key);

    void fetch(Key key, EntryWriter writer);
}
