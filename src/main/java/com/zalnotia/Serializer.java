package com.zalnotia;

import com.descriptors.TypeDescriptor;
import com.io.ValueReader;
import com.io.ValueWriter;

public interface Serializer {

   /**
    * Reads one value in the form described by getDescriptor().
    */
   Object deserialize(ValueReader reader);

   TypeDescriptor getDescriptor();

   /**
    * Writes the value so that deserialize can read it back.
    */
   void serialize(ValueWriter writer, Object value);
}
