// Stand-in for the Turing device-risk SDK's device-id result (com.tencent.turingfd.sdk.base.ba,
// named as the app calls it): error code, expiry (Unix seconds) and tickets.
package com.tencent.turingfd.sdk.base;

public class ba {
    private final int errorCode;

    ba(int errorCode) {
        this.errorCode = errorCode;
    }

    public int getErrorCode() { return errorCode; }

    public long ah() { return 0; }

    public String ai() { return null; }

    public String aj() { return null; }

    public String ak() { return null; }
}
