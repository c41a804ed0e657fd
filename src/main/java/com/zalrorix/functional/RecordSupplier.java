/*
 * Creates a new, empty dnsjava object chosen by the type code given at construction. Codes 0 to 6
 * give SVCBBase parameter objects, and codes 7 to 28 give record classes. Each get call returns a
 * new instance, so one supplier can produce many independent objects of the same class.
 */
package com.zalrorix.functional;

import java.util.function.Supplier;

import org.xbill.DNS.A6Record;
import org.xbill.DNS.AAAARecord;
import org.xbill.DNS.ARecord;
import org.xbill.DNS.CERTRecord;
import org.xbill.DNS.DNAMERecord;
import org.xbill.DNS.GPOSRecord;
import org.xbill.DNS.ISDNRecord;
import org.xbill.DNS.KEYRecord;
import org.xbill.DNS.KXRecord;
import org.xbill.DNS.LOCRecord;
import org.xbill.DNS.MDRecord;
import org.xbill.DNS.NAPTRRecord;
import org.xbill.DNS.NSAPRecord;
import org.xbill.DNS.NSAP_PTRRecord;
import org.xbill.DNS.NSRecord;
import org.xbill.DNS.NXTRecord;
import org.xbill.DNS.OPTRecord;
import org.xbill.DNS.PTRRecord;
import org.xbill.DNS.PXRecord;
import org.xbill.DNS.RTRecord;
import org.xbill.DNS.SIGRecord;
import org.xbill.DNS.SRVRecord;
import org.xbill.DNS.SVCBBase;
import org.xbill.DNS.WKSRecord;

public final class RecordSupplier implements Supplier {
    public final int type;

    public RecordSupplier(final int type) {
        this.type = type;
    }

    public Object get() {
        // Codes 0 through 6 produce SVCBBase parameter objects, not Record subclasses, so callers
        // that expect a record must use code 7 or higher.
        return switch (type) {
            case 0 -> new SVCBBase.ParameterMandatory();
            case 1 -> new SVCBBase.ParameterAlpn();
            case 2 -> new SVCBBase.ParameterNoDefaultAlpn();
            case 3 -> new SVCBBase.ParameterPort();
            case 4 -> new SVCBBase.ParameterIpv4Hint();
            case 5 -> new SVCBBase.ParameterEch();
            case 6 -> new SVCBBase.ParameterIpv6Hint();
            case 7 -> new ARecord();
            case 8 -> new ISDNRecord();
            case 9 -> new NSRecord();
            case 10 -> new RTRecord();
            case 11 -> new NSAPRecord();
            case 12 -> new NSAP_PTRRecord();
            case 13 -> new SIGRecord();
            case 14 -> new KEYRecord();
            case 15 -> new PXRecord();
            case 16 -> new GPOSRecord();
            case 17 -> new AAAARecord();
            case 18 -> new WKSRecord();
            case 19 -> new LOCRecord();
            case 20 -> new NXTRecord();
            case 21 -> new MDRecord();
            case 22 -> new SRVRecord();
            case 23 -> new NAPTRRecord();
            case 24 -> new KXRecord();
            case 25 -> new CERTRecord();
            case 26 -> new A6Record();
            case 27 -> new DNAMERecord();
            case 28 -> new OPTRecord();
            // Every code outside 0 to 28, negative ones included, produces a PTRRecord; for
            // example, both 29 and -1 return one.
            default -> new PTRRecord();
        };
    }
}
