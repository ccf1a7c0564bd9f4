// Stand-in for the cloud video player's TXLiveBase (com.tencent.rtmp): global set-up (extra IDs,
// licence). The stand-in players are the system MediaPlayer and need no licence; the values are
// kept.
package com.tencent.rtmp;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class TXLiveBase {
    private static final TXLiveBase INSTANCE = new TXLiveBase();
    private static final Map<String, String> extIds = new HashMap<>();
    private String licenceUrl;
    private String licenceKey;

    public static TXLiveBase getInstance() {
        return INSTANCE;
    }

    public static synchronized void setExtID(String key, String value) {
        extIds.put(key, value);
    }

    public void setLicence(Context context, String url, String key) {
        licenceUrl = url;
        licenceKey = key;
    }
}
