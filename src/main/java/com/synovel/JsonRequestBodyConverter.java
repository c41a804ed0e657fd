package com.synovel;

import com.DRAVEVIO.Wv7;
import com.DRAVEVIO.a0k;
import com.DRAVEVIO.jxg;
import com.Xbj.JZD;
import com.Xbj.OAh;
import com.Y0s.RI1;
import com.Y0s.nqP;
import com.http.service.j2F;

import java.util.regex.Pattern;

public final class JsonRequestBodyConverter implements j2F {
    public static final jxg MEDIA_TYPE;
    public final JZD jsonAdapter;

    public JsonRequestBodyConverter(JZD jZD) {
        this.jsonAdapter = jZD;
    }

    @Override
    public final Object QQj(Object obj) {
        RI1 buffer = new RI1();
        OAh bufferedSink = new OAh(buffer);
        // The value is fully written into an in-memory buffer, so write errors surface before any
        // body is built.
        this.jsonAdapter.Wv7(bufferedSink, obj);
        nqP content = buffer.ZVk(buffer.BGL);
        return new a0k(MEDIA_TYPE, content, 1);
    }

    static {
        Pattern pattern = jxg.QQj_2;
        // Every request body carries JSON with an explicit UTF-8 charset.
        MEDIA_TYPE = Wv7.gpz("application/json; charset=UTF-8");
    }
}
