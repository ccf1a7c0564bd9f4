// Stand-in for the WeChat Open SDK's IWXAPI (com.tencent.mm.opensdk.openapi): the sign-in and
// sharing calls the app makes. The stand-in (WXAPIFactory) answers that WeChat is not installed.
package com.tencent.mm.opensdk.openapi;

import android.content.Intent;

import com.tencent.mm.opensdk.modelbase.BaseReq;

public interface IWXAPI {
    boolean registerApp(String appId);

    boolean isWXAppInstalled();

    int getWXAppSupportAPI();

    boolean sendReq(BaseReq req);

    boolean handleIntent(Intent intent, IWXAPIEventHandler handler);
}
