package com.selriVo;

import android.os.Build;

import com.google.android.exoplayer2.decoder.CryptoConfig;

import java.util.UUID;

/** Holds a scheme UUID together with its data bytes. */
public final class DrmSchemeData implements CryptoConfig {

  public final UUID uuid;

  public final byte[] initData;

  /** True on Amazon devices of model AFTM or AFTB. */
  public static final boolean isAmazonFireTv =
          "Amazon".equals(Build.MANUFACTURER)
                  && ("AFTM".equals(Build.MODEL) || "AFTB".equals(Build.MODEL));

  public DrmSchemeData(UUID uuid, byte[] initData) {
    this.uuid = uuid;
    this.initData = initData;
  }

}
