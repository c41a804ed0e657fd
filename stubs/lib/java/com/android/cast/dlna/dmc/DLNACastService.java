// Stand-in for the "android-cast-dlna" library's service (JitPack only, not served): the Android
// service the cast screen binds, over the Cling stand-in; its stack searches for renderers once when
// it starts. Not part of the app.
package com.android.cast.dlna.dmc;

import org.fourthline.cling.android.AndroidUpnpServiceImpl;

public class DLNACastService extends AndroidUpnpServiceImpl {
    @Override
    public void onCreate() {
        super.onCreate();
        upnpService.getControlPoint().search();
    }
}
