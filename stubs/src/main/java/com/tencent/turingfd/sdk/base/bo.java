// Stand-in for the Turing device-risk SDK's risk-detection result (com.tencent.turingfd.sdk.base.bo,
// named as the app calls it): ap() is its error code, aq() its token (none issued here).
package com.tencent.turingfd.sdk.base;

public class bo {
    private final long errorCode;

    bo(long errorCode) {
        this.errorCode = errorCode;
    }

    public long ap() { return errorCode; }

    public String aq() { return null; }
}
