// Stand-in for the Turing device-risk SDK's device-id request (com.tencent.turingfd.sdk.base.by,
// named as the app calls it). No risk service is served: the answer is error -1.
package com.tencent.turingfd.sdk.base;

import android.content.Context;

public class by {
    public static ba v(Context context) {
        return new ba(-1);
    }
}
