// Stand-in for the publisher's JYSDK, which no registry serves: only the method that
// UmengDataTrack calls by reflection. It keeps the device ID it is handed and logs it.
package com.jygame.sdk;

import android.util.Log;

public class JYSDK {

    public static String deviceId;

    public static void setDeviceId(String id) {
        deviceId = id;
        Log.i("JYSDK", "setDeviceId: " + id);
    }
}
