/*
 * Decodes one buffer into a ZVk of entries, using one of two layouts chosen by type. A non-zero
 * type reads the whole buffer as a single entry through readEntry. Type 0 requires a first byte of
 * 116, then walks a bit-packed table. In that table, each record's tags may supply a prefix (tag
 * 2, kind 3) and a suffix (tag 21), and records with both become a kMR of the 8-bit code and the
 * joined text. A wrong first byte or a table with no complete record makes JZD return null.
 */
package com.video.subtitle;

import com.Fxc.kMR;
import com.PGm.Afs;
import com.e4c.Erh;
import com.e4c.ZVk;
import com.eJt.Pzr;
import com.omM.TF4;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;

public final class SubtitleParser extends Afs {

    // 0 reads a bit-packed table; any other value reads a single entry.
    public final int type;

    public SubtitleParser(int type) {
        super();
        this.type = type;
    }

    public static com.PvC.kMR readEntry(TF4 data) {
        String first = data.TF4();
        // getClass() is called only to throw a NullPointerException if the read string is null.
        first.getClass();
        String second = data.TF4();
        second.getClass();
        // Arrays.copyOfRange gives the entry its own array, so later reuse of data.kMR does not
        // change it.
        return new com.PvC.kMR(first, second, data.YQf(), data.YQf(), Arrays.copyOfRange(data.kMR, data.nkP_2, data.Ucu_2));
    }

    @Override
    public final ZVk JZD(com.NJm.kMR inputBuffer, ByteBuffer byteBuffer) {
        int type = this.type;
        ArrayList arrayList = null;
        if (type != 0) {
            // Reads from index 0 of the backing array up to limit. array() throws
            // UnsupportedOperationException for a buffer without an accessible array.
            Erh[] entries = {readEntry(new TF4(byteBuffer.array(), byteBuffer.limit()))};
            return new ZVk(entries);
        }
        byte tableId = byteBuffer.get();
        if (tableId == 116) {
            byte[] data = byteBuffer.array();
            int limit = byteBuffer.limit();
            Pzr bits = new Pzr(data, limit);
            bits.waw(12);
            int tableLength = bits.bmD(12);
            // the last 4 bytes of the table are not parsed
            int tableEnd = bits.Pzr() + tableLength - 4;
            bits.waw(44);
            bits.QtN(bits.bmD(12));
            bits.waw(16);
            ArrayList arrayList2 = new ArrayList();
            while (bits.Pzr() < tableEnd) {
                bits.waw(48);
                int code = bits.bmD(8);
                bits.waw(4);
                // loopEnd is a byte offset: a 12-bit length added to the current position.
                int loopEnd = bits.bmD(12) + bits.Pzr();
                String prefix = null;
                String suffix = null;
                while (bits.Pzr() < loopEnd) {
                    int tag = bits.bmD(8);
                    int tagLength = bits.bmD(8);
                    int tagEnd = bits.Pzr() + tagLength;
                    if (tag == 2) {
                        int kind = bits.bmD(16);
                        bits.waw(8);
                        if (kind == 3) {
                            // Several prefix strings may be read in one tag, and only the last one
                            // is kept.
                            while (bits.Pzr() < tagEnd) {
                                byte[] prefixBytes = new byte[bits.bmD(8)];
                                bits.nqP(prefixBytes.length, prefixBytes);
                                prefix = new String(prefixBytes, StandardCharsets.US_ASCII);
                                int skipCount = bits.bmD(8);
                                for (int i3 = 0; i3 < skipCount; i3++) {
                                    bits.QtN(bits.bmD(8));
                                }
                            }
                        }
                    } else if (tag == 21) {
                        byte[] suffixBytes = new byte[tagLength];
                        bits.nqP(suffixBytes.length, suffixBytes);
                        suffix = new String(suffixBytes, StandardCharsets.US_ASCII);
                    }
                    // Jumps to the tag's end whatever was read, so unknown tags and unread bytes
                    // are skipped. tagEnd is a byte offset, hence the times 8.
                    bits.TF4(tagEnd * 8);
                }
                bits.TF4(loopEnd * 8);
                // A record missing either the prefix or the suffix is dropped without any error.
                if (prefix != null && suffix != null) {
                    arrayList2.add(new kMR(code, prefix.concat(suffix)));
                }
            }
            // An empty list is left as null, so a table with no complete record returns null just
            // like a wrong first byte.
            if (!arrayList2.isEmpty()) {
                arrayList = arrayList2;
            }
        }
        if (arrayList == null) {
            return null;
        }
        return new ZVk(arrayList);
    }
}
