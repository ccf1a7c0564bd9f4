/*
 * A WeChat SDK entry activity: it passes its launch intent to the shared IWXAPI, forwards each
 * response to WeChatManager.updateMsg so subscribers receive it, and then closes.
 */
package com.obnelia.study.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.obnelia.study.tools.UiUtils;

public class WXEntryActivity extends Activity{
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 处理 WXCallbackActivity 的跳转 Intent
        WeChatManager.get().handleIntent(getIntent(), new IWXAPIEventHandler() {
            @Override
            public void onReq(BaseReq baseReq) {}
            @Override
            public void onResp(BaseResp baseResp) {
                UiUtils.log("微信消息:"+baseResp);
                WeChatManager.updateMsg(baseResp);
                // The activity finishes only on a response; an incoming request leaves it open.
                finish();
            }
        });
    }
}
