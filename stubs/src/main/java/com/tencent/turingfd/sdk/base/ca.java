// Stand-in for the Turing device-risk SDK's configured service (part of the cb stand-in).
package com.tencent.turingfd.sdk.base;

public class ca {
    /** 0: set up. */
    public int init() {
        return 0;
    }
}
