// Stand-in for the WeChat Open SDK's WXWebpageObject (com.tencent.mm.opensdk.modelmsg): a shared
// web page.
package com.tencent.mm.opensdk.modelmsg;

import java.util.HashMap;
import java.util.Map;

public class WXWebpageObject implements WXMediaMessage.IMediaObject {
    public String webpageUrl;
    public boolean isSecretMessage;
    public final Map<String, String> extraData = new HashMap<>();

    public WXWebpageObject() {
    }

    public WXWebpageObject(String webpageUrl) {
        this.webpageUrl = webpageUrl;
    }

    public void putExtra(String key, String value) {
        extraData.put(key, value);
    }
}
