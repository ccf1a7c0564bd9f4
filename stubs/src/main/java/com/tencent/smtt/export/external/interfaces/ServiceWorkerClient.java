// Stand-in for the X5 web engine's ServiceWorkerClient (com.tencent.smtt.export.external.interfaces):
// intercepts the service workers' requests.
package com.tencent.smtt.export.external.interfaces;

public class ServiceWorkerClient {
    public WebResourceResponse shouldInterceptRequest(WebResourceRequest request) {
        return null;
    }
}
