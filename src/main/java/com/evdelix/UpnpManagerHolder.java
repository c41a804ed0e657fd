/*
 * Creates one UpnpManager at class initialization and exposes it under two names.
 */
package com.evdelix;

public abstract class UpnpManagerHolder {
    public final static UpnpManager instance = new UpnpManager();
    public final static UpnpManager INSTANCE = instance;
}
