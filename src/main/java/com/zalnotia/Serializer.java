/*
 * Contract pairing a kotlinx SerialDescriptor with decoding from a Decoder and encoding to an
 * Encoder.
 */
package com.zalnotia;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public interface Serializer {

   Object deserialize(Decoder reader);

   SerialDescriptor getDescriptor();

   void serialize(Encoder writer, Object value);
}
