/*
 * Describes an array of a primitive, named by appending "Array" to the element's QQj(); for
 * example, "kotlin.Int" becomes "kotlin.IntArray".
 */
package com.BrileMex;

public final class IXM extends a0k {
    public final String nkP;

    public IXM(com.TeA.gpz primitive) {
        super(primitive);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(primitive, "primitive");
        nkP = primitive.QQj() + "Array";
    }

    @Override
    public final String QQj() {
        return nkP;
    }
}
