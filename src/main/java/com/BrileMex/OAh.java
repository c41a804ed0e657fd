/*
 * Serializes a collection-like value element by element with one fixed element serializer.
 * Subclasses supply the size (QQj), the iteration (Ucu) and insertion into a builder (bmD), and
 * decoding reads one indexed element at a time and passes it to bmD.
 */
package com.BrileMex;

import java.util.Iterator;

public abstract class OAh extends kMR {
    public final com.TID.nkP kMR;

    public OAh(com.TID.nkP elementSerializer) {
        kMR = elementSerializer;
    }

    @Override
    public void Pzr(com.JzR.kMR decoder, int index, Object builder) {
        // Reads the element at index with the element serializer and no previous value, then
        // stores it in builder at the same index.
        bmD(builder, index, decoder.BGL(getDescriptor(), index, kMR, null));
    }

    @Override
    public void serialize(com.JzR.QQj encoder, Object value) {
        int size = QQj(value);
        com.TeA.gpz descriptor = getDescriptor();
        com.JzR.QQj collectionEncoder = (com.VPx.QiR) encoder;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        com.JzR.nkP composite = collectionEncoder.nkP(descriptor);
        Iterator iterator = Ucu(value);
        // Writes exactly QQj(value) elements at indices 0 upward; if the iterator yields fewer,
        // next() throws NoSuchElementException.
        for (int index = 0; index < size; index++) {
            com.TeA.gpz elementDescriptor = getDescriptor();
            Object element = iterator.next();
            ((com.VPx.QiR) composite).gDT(elementDescriptor, index, kMR, element);
        }
        composite.Ucu(descriptor);
    }

    public abstract void bmD(Object builder, int index, Object element);
}
