package com.selriVo;

import android.os.Handler;

/** Holds a handler and an associated object. */
public final class HandlerHolder {
    public Handler handler;

    public Object token;
}
