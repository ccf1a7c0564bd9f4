// Stand-in for AgentWeb's IUrlLoader (com.just.agentweb), which no registry serves: loads content
// into the AgentWeb's WebView.
package com.just.agentweb;

public interface IUrlLoader {
    void loadData(String data, String mimeType, String encoding);
}
