// Stand-in for the Tencent GDT ads SDK (not served): the channel that ad requests would report.
package com.qq.e.comm.managers.setting;

public class GlobalSetting {
    public static int channel;

    public static void setChannel(int channel) {
        GlobalSetting.channel = channel;
    }
}
