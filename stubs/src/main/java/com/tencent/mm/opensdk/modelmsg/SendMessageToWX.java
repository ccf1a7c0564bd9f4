// Stand-in for the WeChat Open SDK's SendMessageToWX (com.tencent.mm.opensdk.modelmsg): a share
// of a WXMediaMessage to a chat (WXSceneSession) or to the timeline (WXSceneTimeline).
package com.tencent.mm.opensdk.modelmsg;

import com.tencent.mm.opensdk.modelbase.BaseReq;

public final class SendMessageToWX {
    public static final int TYPE = 2;

    private SendMessageToWX() {
    }

    public static class Req extends BaseReq {
        public static final int WXSceneSession = 0;
        public static final int WXSceneTimeline = 1;

        public WXMediaMessage message;
        public int scene;

        @Override
        public int getType() {
            return TYPE;
        }
    }
}
