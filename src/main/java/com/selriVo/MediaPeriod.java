package com.selriVo;

/** A session acquired for one request; released with the request that acquired it. */
public interface MediaPeriod {
    void release(TrackInfo request);
}
