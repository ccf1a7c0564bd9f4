// Stand-in for the WeChat Open SDK's WXMiniProgramObject (com.tencent.mm.opensdk.modelmsg): a
// shared mini-program page, with a web page for clients that cannot open it.
package com.tencent.mm.opensdk.modelmsg;

import java.util.HashMap;
import java.util.Map;

public class WXMiniProgramObject implements WXMediaMessage.IMediaObject {
    public String webpageUrl;
    public String userName;
    public String path;
    public int miniprogramType;
    public boolean withShareTicket;
    public boolean isSecretMessage;
    public final Map<String, String> extraData = new HashMap<>();

    public void putExtra(String key, String value) {
        extraData.put(key, value);
    }
}
