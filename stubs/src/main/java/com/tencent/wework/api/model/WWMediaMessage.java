// Stand-in for the WeCom (WeWork) open SDK's WWMediaMessage (com.tencent.wework.api.model): the
// common fields of a shared item.
package com.tencent.wework.api.model;

public abstract class WWMediaMessage extends BaseMessage {
    public String title;
    public String description;
    public String appPkg;
    public String appName;
    public String appId;
}
