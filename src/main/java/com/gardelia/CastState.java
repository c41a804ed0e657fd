package com.gardelia;

/**
 * The renderer chosen on the cast screen (its UDN and friendly name); empty when none is.
 */
public final class CastState {
    public static String selectedDeviceId = "";
    public static String selectedDeviceName = "";

    private CastState() {
    }
}
