// Stand-in for the WeCom (WeWork) open SDK's WWAPIFactory (com.tencent.wework.api). No WeCom app is
// reachable from this build, so the IWWAPI it makes says WeCom is not installed, takes no
// registration and sends nothing (no response comes back); each call is logged.
package com.tencent.wework.api;

import android.content.Context;
import android.util.Log;

import com.tencent.wework.api.model.BaseMessage;

public class WWAPIFactory {
    private static final String TAG = "WWAPI";

    public static IWWAPI createWWAPI(Context context) {
        return new IWWAPI() {
            @Override
            public boolean registerApp(String schema) {
                Log.i(TAG, "registerApp " + schema + ": WeCom is not installed");
                return false;
            }

            @Override
            public boolean isWWAppInstalled() {
                return false;
            }

            @Override
            public void setSessionKey(String sessionKey) {
            }

            @Override
            public boolean sendMessage(BaseMessage message, IWWAPIEventHandler callback) {
                Log.i(TAG, "sendMessage " + message + " not sent: WeCom is not installed");
                return false;
            }
        };
    }
}
