// Stand-in for the Turing device-risk SDK's risk-detection request (com.tencent.turingfd.sdk.base.bz,
// named as the app calls it). No risk service is served: the answer is error -1.
package com.tencent.turingfd.sdk.base;

import android.content.Context;

public class bz {
    public static bo b(Context context, boolean foreground) {
        return new bo(-1);
    }
}
