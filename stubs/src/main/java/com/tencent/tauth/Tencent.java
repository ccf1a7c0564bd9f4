// Stand-in for the QQ open SDK's Tencent (com.tencent.tauth). No QQ app is reachable from this
// build: QQ counts as not installed and shares are not sent; each call is logged.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public class Tencent {
    private static final String TAG = "QQAPI";
    private static boolean permissionGranted;

    private final String appId;

    private Tencent(String appId) {
        this.appId = appId;
    }

    public static Tencent createInstance(String appId, Context context, String authorities) {
        return new Tencent(appId);
    }

    /** The user's privacy consent; the SDK reads device data only once it is given. */
    public static void setIsPermissionGranted(boolean granted, String deviceModel) {
        permissionGranted = granted;
    }

    public boolean isQQInstalled(Context context) {
        return false;
    }

    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        Log.i(TAG, "shareToQQ (app " + appId + ") not sent: QQ is not installed");
    }

    public void shareToQzone(Activity activity, Bundle params, IUiListener listener) {
        Log.i(TAG, "shareToQzone (app " + appId + ") not sent: QQ is not installed");
    }
}
