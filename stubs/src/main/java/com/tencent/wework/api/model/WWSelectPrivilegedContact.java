// Stand-in for the WeCom (WeWork) open SDK's WWSelectPrivilegedContact
// (com.tencent.wework.api.model): the contact picking request and its response.
package com.tencent.wework.api.model;

import java.util.ArrayList;
import java.util.List;

public class WWSelectPrivilegedContact {
    public static class Req extends BaseMessage {
        public String appId;
        public String loginOpenUserid;
        public String schema;
        public List<String> selectedOpenUserIds;
    }

    public static class Resp extends BaseMessage {
        public int errCode;
        public String errMsg;
        public String selectedTicket;
        public List<String> openUserIdList = new ArrayList<>();
    }
}
