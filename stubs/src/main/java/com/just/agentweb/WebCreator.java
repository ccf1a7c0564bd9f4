// Stand-in for AgentWeb's WebCreator (com.just.agentweb), which no registry serves: hands out the
// WebView an AgentWeb created.
package com.just.agentweb;

import android.webkit.WebView;

public interface WebCreator {
    WebView getWebView();
}
