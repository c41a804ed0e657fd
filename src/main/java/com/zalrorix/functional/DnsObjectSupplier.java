/*
 * Supplies a new object chosen by the type code given at construction. Codes 0 to 7 create an
 * empty dnsjava record of one class each. Higher codes create an empty list, a map, a bag or a
 * collection builder from java.util or com.collect. Each get call builds a new instance, so one
 * supplier can hand out any number of independent objects.
 */
package com.zalrorix.functional;

import com.collect.GroupedMap;
import com.collect.GroupedMapBuilders;
import com.collect.GroupingSpec;
import com.collect.HashBag;
import com.collect.HashStore;
import com.collect.KeyedMapBuilders;
import com.collect.ListSupplier;
import com.collect.OrderedMapBuilders;
import com.collect.SequenceBuilders;
import com.collect.SizedSupplier;
import com.collect.UniqueSetBuilders;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.function.Supplier;

import org.xbill.DNS.AFSDBRecord;
import org.xbill.DNS.MGRecord;
import org.xbill.DNS.MRRecord;
import org.xbill.DNS.MXRecord;
import org.xbill.DNS.NULLRecord;
import org.xbill.DNS.RPRecord;
import org.xbill.DNS.TXTRecord;
import org.xbill.DNS.X25Record;

public final class DnsObjectSupplier implements Supplier {
    public final int type;

    public DnsObjectSupplier(final int type) {
        this.type = type;
    }

    @Override
    public Object get() {
        // Any code outside 0 to 16, negative ones included, reaches the default branch and returns
        // GroupedMapBuilders.builder().
        return switch (type) {
            case 0 -> new MGRecord();
            case 1 -> new MRRecord();
            case 2 -> new MXRecord();
            case 3 -> new NULLRecord();
            case 4 -> new TXTRecord();
            case 5 -> new RPRecord();
            case 6 -> new AFSDBRecord();
            case 7 -> new X25Record();
            case 8 -> new ArrayList<>();
            case 9 -> SequenceBuilders.builder();
            case 10 -> UniqueSetBuilders.builder();
            case 11 -> HashBag.create();
            case 12 -> {
                // Code 12 pairs a HashStore created for 8 expected entries with a
                // SizedSupplier(2), and GroupedMap receives both.
                HashStore store = HashStore.createWithExpectedSize(8);
                SizedSupplier valueSupplier = new SizedSupplier(2);
                yield new GroupedMap(store, valueSupplier);
            }
            case 13 -> new ListSupplier(4);
            case 14 -> KeyedMapBuilders.builder();
            case 15 -> OrderedMapBuilders.builder();
            case 16 -> new LinkedHashMap<>();
            default -> GroupedMapBuilders.builder();
        };
    }

    /**
     * This constructor fixes the code at 12, so get always builds the GroupedMap from that case.
     */
    public DnsObjectSupplier(final GroupingSpec spec) {
        this.type = 12;
    }
}
