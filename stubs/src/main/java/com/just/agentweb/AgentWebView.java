// Stand-in for AgentWeb's AgentWebView (com.just.agentweb), which no registry serves: the WebView
// AgentWeb places on the page, usable on its own in a layout too.
package com.just.agentweb;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class AgentWebView extends WebView {
    public AgentWebView(Context context) {
        super(context);
    }

    public AgentWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
