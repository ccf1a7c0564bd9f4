// Stand-in for the Qimei SDK's QimeiSDK (com.tencent.qimei.sdk): device identifiers. No identifier
// service is served: the identifiers come from a random UUID kept in the app's preferences, so
// they stay the same for an installation.
package com.tencent.qimei.sdk;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class QimeiSDK implements IQimeiSDK {
    private static final Map<String, QimeiSDK> instances = new HashMap<>();

    private final Strategy strategy = new Strategy();
    private String appVersion;
    private Context context;

    public static synchronized IQimeiSDK getInstance(String appKey) {
        QimeiSDK sdk = instances.get(appKey);
        if (sdk == null) {
            sdk = new QimeiSDK();
            instances.put(appKey, sdk);
        }
        return sdk;
    }

    @Override
    public IQimeiSDK setAppVersion(String version) {
        appVersion = version;
        return this;
    }

    @Override
    public Strategy getStrategy() {
        return strategy;
    }

    @Override
    public boolean init(Context context) {
        this.context = context.getApplicationContext();
        return true;
    }

    @Override
    public void getQimei(IAsyncQimeiListener listener) {
        if (context == null) {
            return;
        }
        SharedPreferences prefs = context.getSharedPreferences("qimei_stand_in", Context.MODE_PRIVATE);
        String id = prefs.getString("id", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString("id", id).apply();
        }
        listener.onQimeiDispatch(new Qimei(id.replace("-", "").substring(0, 16), id));
    }
}
