// Stand-in for the WeChat Open SDK's IWXAPIEventHandler (com.tencent.mm.opensdk.openapi): hears
// requests and responses that WeChat sends back.
package com.tencent.mm.opensdk.openapi;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;

public interface IWXAPIEventHandler {
    void onReq(BaseReq req);

    void onResp(BaseResp resp);
}
