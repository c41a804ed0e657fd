// Stand-in for MMKV (com.tencent:mmkv): its native library can't load on a JVM. Not part of the app.
package com.tencent.mmkv;

public enum MMKVLogLevel {
    LevelDebug, LevelInfo, LevelWarning, LevelError, LevelNone
}
