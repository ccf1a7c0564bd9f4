// Stand-in for the Turing device-risk SDK's configuration entry (com.tencent.turingfd.sdk.base.cb,
// named as the app calls it). No risk service is served: set-up succeeds locally, and requests to
// the service (by, bz) answer with an error.
package com.tencent.turingfd.sdk.base;

import android.content.Context;

public class cb {
    /** Asked before any device data is read: whether the user agreed to the privacy terms. */
    public interface Consent {
        boolean granted();
    }

    private final Context context;
    private final Consent consent;
    private String appId;
    private int channel;
    private String userId;
    private String clientId;
    private String appVersion;

    private cb(Context context, Consent consent) {
        this.context = context;
        this.consent = consent;
    }

    public static cb a(Context context, Consent consent) {
        return new cb(context, consent);
    }

    public cb H(String appId) { this.appId = appId; return this; }

    public cb o(int channel) { this.channel = channel; return this; }

    public cb E(String userId) { this.userId = userId; return this; }

    public cb F(String clientId) { this.clientId = clientId; return this; }

    public cb G(String appVersion) { this.appVersion = appVersion; return this; }

    public ca ar() {
        return new ca();
    }
}
