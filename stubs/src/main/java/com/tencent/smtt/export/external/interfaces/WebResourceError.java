// Stand-in for the X5 web engine's WebResourceError (com.tencent.smtt.export.external.interfaces):
// the error passed to WebViewClient.onReceivedError.
package com.tencent.smtt.export.external.interfaces;

public abstract class WebResourceError {
    public abstract int getErrorCode();

    public abstract CharSequence getDescription();
}
