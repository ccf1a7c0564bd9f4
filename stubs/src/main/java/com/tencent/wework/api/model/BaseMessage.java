// Stand-in for the WeCom (WeWork) open SDK's BaseMessage (com.tencent.wework.api.model): a request
// to or a response from the WeCom app.
package com.tencent.wework.api.model;

public abstract class BaseMessage {
}
