// Stand-in for the Tencent GDT ads SDK (not served): an ad request's error.
package com.qq.e.comm.util;

public class AdError {
    public static final AdError NO_FILL = new AdError(5004, "no ad");

    private final int errorCode;
    private final String errorMsg;

    public AdError(int errorCode, String errorMsg) {
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}
