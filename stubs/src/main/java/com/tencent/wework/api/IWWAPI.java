// Stand-in for the WeCom (WeWork) open SDK's IWWAPI (com.tencent.wework.api): sign-in, contact
// picking and sharing through the WeCom app.
package com.tencent.wework.api;

import com.tencent.wework.api.model.BaseMessage;

public interface IWWAPI {
    interface IWWAPIEventHandler {
        void handleResp(BaseMessage resp);
    }

    boolean registerApp(String schema);

    boolean isWWAppInstalled();

    void setSessionKey(String sessionKey);

    boolean sendMessage(BaseMessage message, IWWAPIEventHandler callback);
}
