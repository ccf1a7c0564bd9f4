// Stand-in for the WeChat Open SDK's BaseReq (com.tencent.mm.opensdk.modelbase): a request to
// WeChat, tagged by the caller's transaction.
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseReq {
    public String transaction;

    public abstract int getType();

    @Override
    public String toString() {
        return getClass().getName() + "{type=" + getType() + ", transaction=" + transaction + "}";
    }
}
