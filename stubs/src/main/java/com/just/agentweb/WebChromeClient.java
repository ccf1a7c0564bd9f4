// Stand-in for AgentWeb's WebChromeClient (com.just.agentweb), which no registry serves: Android's
// WebChromeClient that, under an AgentWeb, moves its progress bar as the page loads.
package com.just.agentweb;

import android.webkit.WebView;

public class WebChromeClient extends android.webkit.WebChromeClient {
    AgentWeb agentWeb;

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        if (agentWeb != null) {
            agentWeb.showProgress(newProgress);
        }
    }
}
