// Stand-in for the WeCom (WeWork) open SDK's WWAuthMessage (com.tencent.wework.api.model): the
// sign-in request and its response.
package com.tencent.wework.api.model;

import java.util.List;

public class WWAuthMessage {
    public static class Req extends BaseMessage {
        public String sch;
        public String appId;
        public String state;
        public List<String> scopes;
    }

    public static class Resp extends BaseMessage {
        public int errCode;
        public String errMsg;
        public String code;
        public String state;
    }
}
