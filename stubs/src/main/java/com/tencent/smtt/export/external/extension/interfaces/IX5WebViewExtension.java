// Stand-in for the X5 web engine's IX5WebViewExtension (com.tencent.smtt.export.external.extension
// .interfaces): the X5 core's extra WebView API. The stand-in engine has no X5 core; WebView
// .getX5WebViewExtension() answers null.
package com.tencent.smtt.export.external.extension.interfaces;

import com.tencent.smtt.export.external.embeddedwidget.interfaces.IEmbeddedWidgetClientFactory;

public interface IX5WebViewExtension {
    boolean registerEmbeddedWidget(String[] tagNames, IEmbeddedWidgetClientFactory factory);

    void setScrollBarFadingEnabled(boolean enabled);
}
