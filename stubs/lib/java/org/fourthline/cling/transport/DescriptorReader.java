// Stand-in for Cling (org.fourthline.cling, not served): only the members the app and its DLNA glue
// call. Its network part is unicast HTTP only: a search reads the device descriptions at the
// locations the setting names (no SSDP multicast), and actions go out as SOAP requests.
// Not part of the app.
package org.fourthline.cling.transport;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import org.fourthline.cling.model.meta.Action;
import org.fourthline.cling.model.meta.DeviceDetails;
import org.fourthline.cling.model.meta.DeviceIdentity;
import org.fourthline.cling.model.meta.RemoteDevice;
import org.fourthline.cling.model.meta.Service;
import org.fourthline.cling.model.types.ServiceType;
import org.fourthline.cling.model.types.UDN;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/** Reads a remote device from its description (and each service's SCPD) over HTTP. */
public final class DescriptorReader {
    private DescriptorReader() {
    }

    public static RemoteDevice read(String location) throws Exception {
        URL base = new URL(location);
        Element device = (Element) parse(base).getElementsByTagNameNS("*", "device").item(0);
        String udn = text(device, "UDN").replaceFirst("^uuid:", "");
        List<Service> services = new ArrayList<>();
        NodeList list = device.getElementsByTagNameNS("*", "service");
        for (int i = 0; i < list.getLength(); i++) {
            Element service = (Element) list.item(i);
            // "urn:schemas-upnp-org:service:AVTransport:1"
            String[] type = text(service, "serviceType").split(":");
            NodeList names = parse(new URL(base, text(service, "SCPDURL"))).getElementsByTagNameNS("*", "action");
            Action[] actions = new Action[names.getLength()];
            for (int a = 0; a < actions.length; a++) actions[a] = new Action(text((Element) names.item(a), "name"));
            ServiceType serviceType = new ServiceType(type[1], type[3], Integer.parseInt(type[4]));
            URL control = new URL(base, text(service, "controlURL"));
            services.add(new Service(serviceType, new SoapActionExecutor(control, serviceType), actions));
        }
        return new RemoteDevice(new DeviceIdentity(new UDN(udn)), new DeviceDetails(text(device, "friendlyName")),
                services.toArray(new Service[0]));
    }

    static org.w3c.dom.Element parse(URL url) throws Exception {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setNamespaceAware(true);
        try (InputStream in = url.openStream()) {
            return factory.newDocumentBuilder().parse(in).getDocumentElement();
        }
    }

    static String text(Element parent, String name) {
        NodeList nodes = parent.getElementsByTagNameNS("*", name);
        return nodes.getLength() == 0 ? "" : nodes.item(0).getTextContent().trim();
    }
}
