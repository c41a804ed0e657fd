/*
 * Reads and writes numbered fields in an Android Parcel, each stored as a size int, an id int and
 * then the value. Writing opens a field with beginField, which fills in the size of the field
 * before it; reading walks headers with seekToField until it reaches the wanted id. createChild
 * gives a nested reader or writer over the same parcel and shared caches.
 */
package com.selvato;

import android.os.Parcel;
import android.util.SparseIntArray;

import com.text.StringConcat;
import androidx.collection.ArrayMap;

public final class ParcelImpl extends VersionedParcelBase {
    /**
     * Maps each field id to the parcel offset of its size slot, so the size can be filled in
     * later.
     */
    public final SparseIntArray offsets;
    public final Parcel parcel;
    public final int start;
    public final int end;
    /**
     * Read cursor: offset of the next field header still to be read.
     */
    public int position;
    public final String indent;
    /**
     * Id of the field being written; -1 until the first beginField, so that call patches nothing.
     */
    public int currentKey;
    public int currentTag;

    public ParcelImpl(Parcel parcel) {
        this(parcel, parcel.dataPosition(), parcel.dataSize(), "", new ArrayMap(0), new ArrayMap(0), new ArrayMap(0));
    }

    @Override
    public final boolean seekToField(int i) {
        while (this.position < this.end) {
            int i2 = this.currentTag;
            if (i2 == i) {
                return true;
            }
            // Keeps reading while the current tag's decimal text does not sort after i's;
            // otherwise stops early with false.
            if (String.valueOf(i2).compareTo(String.valueOf(i)) <= 0) {
                int i3 = this.position;
                Parcel parcel = this.parcel;
                parcel.setDataPosition(i3);
                int readInt = parcel.readInt();
                this.currentTag = parcel.readInt();
                // The size counts the 8-byte header too, so position lands on the next header
                // while the parcel stays at this field's value.
                this.position += readInt;
            } else {
                return false;
            }
        }
        // At end, succeeds only if the last header read had id i.
        return this.currentTag == i;
    }

    @Override
    public final void beginField(int i) {
        int i2 = this.currentKey;
        Parcel parcel = this.parcel;
        SparseIntArray sparseIntArray = this.offsets;
        if (i2 >= 0) {
            int i3 = sparseIntArray.get(i2);
            int dataPosition = parcel.dataPosition();
            parcel.setDataPosition(i3);
            // Fills in the previous field's size: a slot at 100 with data now ending at 112 gets
            // 12, and writing resumes at 112.
            parcel.writeInt(dataPosition - i3);
            parcel.setDataPosition(dataPosition);
        }
        this.currentKey = i;
        sparseIntArray.put(i, parcel.dataPosition());
        parcel.writeInt(0);
        parcel.writeInt(i);
    }

    @Override
    public final ParcelImpl createChild() {
        Parcel parcel = this.parcel;
        int dataPosition = parcel.dataPosition();
        int i = this.position;
        // Before any field is read the child reaches the parent's end; otherwise it stops where
        // the next field begins.
        if (i == this.start) {
            i = this.end;
        }
        return new ParcelImpl(parcel, dataPosition, i, StringConcat.concat(new StringBuilder(), this.indent, "  "), this.readerTypes, this.writerTypes, this.parcelizerCache);
    }

    public ParcelImpl(Parcel parcel, int i, int i2, String str, ArrayMap boolCallback, ArrayMap boolCallback2, ArrayMap boolCallback3) {
        super(boolCallback, boolCallback2, boolCallback3);
        this.offsets = new SparseIntArray();
        this.currentKey = -1;
        this.currentTag = -1;
        this.parcel = parcel;
        this.start = i;
        this.end = i2;
        this.position = i;
        this.indent = str;
    }
}
