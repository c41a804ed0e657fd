// Stand-in for Cling (org.fourthline.cling, not served): only the members the app and its DLNA glue
// call. Its network part is unicast HTTP only: a search reads the device descriptions at the
// locations the setting names (no SSDP multicast), and actions go out as SOAP requests.
// Not part of the app.
package org.fourthline.cling.transport;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import org.fourthline.cling.model.action.ActionInvocation;
import org.fourthline.cling.model.meta.Service;
import org.fourthline.cling.model.types.ServiceType;
import org.w3c.dom.Element;

/** Sends an invocation to the service's control URL as a SOAP request; a UPnP error is thrown as its message. */
public final class SoapActionExecutor implements Service.Executor {
    private final URL controlUrl;
    private final ServiceType serviceType;

    public SoapActionExecutor(URL controlUrl, ServiceType serviceType) {
        this.controlUrl = controlUrl;
        this.serviceType = serviceType;
    }

    @Override
    public void execute(ActionInvocation invocation) throws Exception {
        String name = invocation.getAction().getName();
        StringBuilder body = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>")
                .append("<s:Envelope xmlns:s=\"http://schemas.xmlsoap.org/soap/envelope/\"")
                .append(" s:encodingStyle=\"http://schemas.xmlsoap.org/soap/encoding/\"><s:Body>")
                .append("<u:").append(name).append(" xmlns:u=\"").append(serviceType).append("\">");
        for (Map.Entry<String, Object> input : invocation.getInputMap().entrySet()) {
            body.append('<').append(input.getKey()).append('>').append(escape(String.valueOf(input.getValue())))
                    .append("</").append(input.getKey()).append('>');
        }
        body.append("</u:").append(name).append("></s:Body></s:Envelope>");
        byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);

        HttpURLConnection connection = (HttpURLConnection) controlUrl.openConnection();
        connection.setConnectTimeout(5000);
        connection.setReadTimeout(10000);
        connection.setDoOutput(true);
        connection.setRequestMethod("POST");
        connection.setRequestProperty("Content-Type", "text/xml; charset=\"utf-8\"");
        connection.setRequestProperty("SOAPACTION", "\"" + serviceType + "#" + name + "\"");
        try (OutputStream out = connection.getOutputStream()) {
            out.write(bytes);
        }
        int status = connection.getResponseCode();
        if (status == HttpURLConnection.HTTP_OK) {
            connection.getInputStream().close();
            return;
        }
        String reason = "HTTP response was: " + status + " " + connection.getResponseMessage();
        InputStream error = connection.getErrorStream();
        if (error == null) throw new IOException(reason);
        byte[] answer;
        try (InputStream in = error) {
            answer = in.readAllBytes();
        }
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setNamespaceAware(true);
        Element envelope = factory.newDocumentBuilder().parse(new ByteArrayInputStream(answer)).getDocumentElement();
        String code = DescriptorReader.text(envelope, "errorCode");
        String description = DescriptorReader.text(envelope, "errorDescription");
        throw new IOException(description + " (" + code + ", " + reason + ")");
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
