// Stand-in for Cling (org.fourthline.cling, not served): only the members the app and its DLNA glue
// call. Not part of the app.
package org.fourthline.cling.support.model;

public class Res {
    private final Object mimeType;
    private final Long size;
    private final String value;
    private Long bitrate;
    private String duration;

    /** mimeType is the app's MimeType (a copy of seamless' MimeType); its text goes into protocolInfo. */
    public Res(Object mimeType, Long size, String value) {
        this.mimeType = mimeType;
        this.size = size;
        this.value = value;
    }

    public String getProtocolInfo() {
        return "http-get:*:" + mimeType + ":*";
    }

    public Long getSize() {
        return size;
    }

    public String getValue() {
        return value;
    }

    public Long getBitrate() {
        return bitrate;
    }

    public void setBitrate(Long bitrate) {
        this.bitrate = bitrate;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }
}
