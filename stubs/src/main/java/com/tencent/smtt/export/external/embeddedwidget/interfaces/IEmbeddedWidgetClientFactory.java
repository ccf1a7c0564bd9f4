// Stand-in for the X5 web engine's IEmbeddedWidgetClientFactory (com.tencent.smtt.export.external
// .embeddedwidget.interfaces): makes the client of an embedded tag.
package com.tencent.smtt.export.external.embeddedwidget.interfaces;

import java.util.Map;

public interface IEmbeddedWidgetClientFactory {
    IEmbeddedWidgetClient createWidgetClient(String tagName, Map<String, String> attributes, IEmbeddedWidget widget);
}
