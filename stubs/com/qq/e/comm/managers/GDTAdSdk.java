// Stand-in for the Tencent GDT ads SDK (not served): remembers that it was initialised.
package com.qq.e.comm.managers;

import android.content.Context;

public class GDTAdSdk {
    public static String appId;

    public static void init(Context context, String appId) {
        GDTAdSdk.appId = appId;
    }
}
