// Stand-in for the WeChat Open SDK's WXAPIFactory (com.tencent.mm.opensdk.openapi). No WeChat
// app is reachable from this build, so the IWXAPI it makes says WeChat is not installed, takes no
// registration, sends nothing and finds no WeChat data in an Intent; each call is logged.
package com.tencent.mm.opensdk.openapi;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.tencent.mm.opensdk.modelbase.BaseReq;

public class WXAPIFactory {
    private static final String TAG = "WXAPI";

    public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
        return new IWXAPI() {
            @Override
            public boolean registerApp(String id) {
                Log.i(TAG, "registerApp " + id + ": WeChat is not installed");
                return false;
            }

            @Override
            public boolean isWXAppInstalled() {
                return false;
            }

            @Override
            public int getWXAppSupportAPI() {
                return 0;
            }

            @Override
            public boolean sendReq(BaseReq req) {
                Log.i(TAG, "sendReq " + req + " not sent: WeChat is not installed");
                return false;
            }

            @Override
            public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
                return false;
            }
        };
    }
}
