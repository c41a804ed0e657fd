package com.synovel;

import com.DRAVEVIO.IYt;
import com.Xbj.JZD;
import com.Xbj.O2w;
import com.Xbj.TF4;
import com.Y0s.SM7;
import com.Y0s.nqP;
import com.http.service.j2F;

/**
 * Turns a body into one value with the given adapter and always closes the body.
 */
public final class JsonBodyConverter implements j2F {
    public static final nqP UTF8_BOM = nqP.decodeHex("EFBBBF");
    public final JZD jsonAdapter;

    public JsonBodyConverter(JZD jsonAdapter2) {
        this.jsonAdapter = jsonAdapter2;
    }

    @Override
    public final Object QQj(Object value) {
        IYt body = (IYt) value;
        SM7 source = body.gpz();
        Object result;
        try {
            nqP bom = UTF8_BOM;
            // skip a leading UTF-8 byte order mark
            if (source.QiR(0L, bom)) {
                source.skip(bom.size());
            }
            TF4 jsonReader = new TF4(source);
            result = this.jsonAdapter.kMR(jsonReader);
            // Trailing tokens after the first value fail the conversion rather than being ignored.
            if (jsonReader.TF4() != O2w.END_DOCUMENT) {
                throw new com.Xbj.nqP("JSON document was not fully consumed.");
            }
        } finally {
            // Runs on every path, including parse errors and the trailing-data exception.
            body.close();
        }
        return result;
    }
}
