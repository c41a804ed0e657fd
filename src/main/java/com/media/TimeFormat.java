/*
 * Converts millisecond durations to the zero-padded hh:mm:ss text a renderer expects. It also
 * builds a DIDL-Lite XML document for one cling DIDLObject, passing the item's attributes, text
 * and resources through escape.
 */
package com.media;

import java.text.SimpleDateFormat;
import java.util.Locale;

import org.fourthline.cling.support.model.DIDLObject;
import org.fourthline.cling.support.model.Res;

/**
 * Times as a DLNA renderer takes them (REL_TIME, "hh:mm:ss").
 */
public final class TimeFormat {
    /**
     * HH is the 24-hour field, so this pattern yields values from 00 to 23 only.
     */
    public static final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss", Locale.US);

    private TimeFormat() {
    }

    /** 3725000 ms gives "01:02:05". */
    public static String formatDuration(long millis) {
        // Integer division drops the sub-second part, so 3725999 ms also becomes 3725 s.
        long seconds = millis / 1000;
        // Hours are not wrapped at 24: 90000000 ms gives "25:00:00". %02d pads to two digits but
        // never truncates, so 100 hours prints as "100:00:00".
        return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60);
    }

    /** The DIDL-Lite document a renderer takes as CurrentURIMetaData for one item. */
    public static String createMetadata(DIDLObject item) {
        StringBuilder xml = new StringBuilder();
        xml.append("<DIDL-Lite xmlns=\"urn:schemas-upnp-org:metadata-1-0/DIDL-Lite/\"")
                .append(" xmlns:dc=\"http://purl.org/dc/elements/1.1/\"")
                .append(" xmlns:upnp=\"urn:schemas-upnp-org:metadata-1-0/upnp/\">");
        // A null id or parentID becomes an empty attribute, because escape maps null to "".
        xml.append("<item id=\"").append(escape(item.getId())).append("\" parentID=\"")
                .append(escape(item.getParentID())).append("\" restricted=\"1\">");
        xml.append("<dc:title>").append(escape(item.getTitle())).append("</dc:title>");
        xml.append("<dc:creator>").append(escape(item.getCreator())).append("</dc:creator>");
        xml.append("<upnp:class>").append(item.getClazz()).append("</upnp:class>");
        // The description element is written only when one is set; title and creator are always
        // written, even if empty.
        if (item.getDescription() != null) {
            xml.append("<dc:description>").append(escape(item.getDescription())).append("</dc:description>");
        }
        for (Res res : item.getResources()) {
            xml.append("<res protocolInfo=\"").append(escape(res.getProtocolInfo())).append('"');
            // Size and bitrate are numbers, so they are appended without escaping, and each
            // attribute is omitted when null.
            if (res.getSize() != null) xml.append(" size=\"").append(res.getSize()).append('"');
            if (res.getBitrate() != null) xml.append(" bitrate=\"").append(res.getBitrate()).append('"');
            if (res.getDuration() != null) xml.append(" duration=\"").append(escape(res.getDuration())).append('"');
            // The resource value is the media URI; escaping turns any "&" in its query into
            // "&amp;" so the XML stays well formed.
            xml.append('>').append(escape(res.getValue())).append("</res>");
        }
        xml.append("</item></DIDL-Lite>");
        return xml.toString();
    }

    private static String escape(String text) {
        if (text == null) return "";
        // "&" is replaced first; otherwise the "&" in "&lt;" produced by a later step would turn
        // it into "&amp;lt;".
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
