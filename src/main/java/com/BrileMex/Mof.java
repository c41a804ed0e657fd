/*
 * Computes one of three values from the class descriptor BGL: its child serializers, the
 * descriptors of its type-parameter serializers, or a value built by zVq.Wv7. The first two read
 * the generated serializer in BGL.nkP and fall back to zVq defaults when it is null.
 */
package com.BrileMex;

import java.util.ArrayList;

// Lazily computed parts of a class descriptor; QtN selects which one.
public final class Mof implements kotlin.jvm.functions.Function0 {
    public final int QtN;
    public final xRm BGL;

    public Mof(xRm descriptor, int index) {
        QtN = index;
        BGL = descriptor;
    }

    @Override
    public final Object invoke() {
        switch (QtN) {
            case 0:
                {
                    jIq generatedSerializer = BGL.nkP;
                    com.TID.nkP[] serializers;
                    if (generatedSerializer != null) {
                        // Falls back to zVq.nkP both when there is no generated serializer and
                        // when it returns a null array.
                        serializers = generatedSerializer.childSerializers();
                        if (serializers != null) {
                            return serializers;
                        }
                    }
                    serializers = zVq.nkP;
                    return serializers;
                }
            case 1:
                {
                    jIq generatedSerializer = BGL.nkP;
                    com.TID.nkP[] serializers;
                    ArrayList descriptors;
                    if (generatedSerializer != null && (serializers = generatedSerializer.typeParametersSerializers()) != null) {
                        // Builds one descriptor per type-parameter serializer, in the same order.
                        // With no generated serializer or a null array, null is passed to zVq.Ucu
                        // instead.
                        descriptors = new ArrayList<>(serializers.length);
                        for (com.TID.nkP serializer : serializers) {
                            descriptors.add(serializer.getDescriptor());
                        }
                    } else {
                        descriptors = null;
                    }
                    return zVq.Ucu(descriptors);
                }
            default:
                {
                    xRm descriptor = BGL;
                    // Reading SM7 forces its Lazy, so the lazy's initializer runs here if it has
                    // not run yet.
                    return zVq.Wv7(descriptor, (com.TeA.gpz[]) ((kotlin.Lazy) descriptor.SM7).getValue());
                }
        }
    }
}
