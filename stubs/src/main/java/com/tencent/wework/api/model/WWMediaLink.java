// Stand-in for the WeCom (WeWork) open SDK's WWMediaLink (com.tencent.wework.api.model): a shared link.
package com.tencent.wework.api.model;

public class WWMediaLink extends WWMediaMessage {
    public String webpageUrl;
    public String thumbUrl;
    public byte[] thumbData;
}
