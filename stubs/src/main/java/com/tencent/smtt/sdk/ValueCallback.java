// Stand-in for the X5 web engine's ValueCallback (com.tencent.smtt.sdk). It extends the system
// ValueCallback, as the stand-in engine is the system WebView.
package com.tencent.smtt.sdk;

public interface ValueCallback<T> extends android.webkit.ValueCallback<T> {
}
