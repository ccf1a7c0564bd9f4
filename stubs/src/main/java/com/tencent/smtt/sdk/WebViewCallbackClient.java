// Stand-in for the X5 web engine's WebViewCallbackClient (com.tencent.smtt.sdk): a hook into the X5
// view's own touch/scroll handling; the app calls none of its members.
package com.tencent.smtt.sdk;

public interface WebViewCallbackClient {
}
