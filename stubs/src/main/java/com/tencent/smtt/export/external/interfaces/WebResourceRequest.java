// Stand-in for the X5 web engine's WebResourceRequest (com.tencent.smtt.export.external.interfaces):
// the request the engine hands to a WebViewClient. The stand-in engine is the system WebView.
package com.tencent.smtt.export.external.interfaces;

import android.net.Uri;

import java.util.Map;

public interface WebResourceRequest {
    Uri getUrl();

    boolean isForMainFrame();

    boolean isRedirect();

    boolean hasGesture();

    String getMethod();

    Map<String, String> getRequestHeaders();
}
