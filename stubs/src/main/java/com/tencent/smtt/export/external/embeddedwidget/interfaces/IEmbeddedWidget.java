// Stand-in for the X5 web engine's IEmbeddedWidget (com.tencent.smtt.export.external.embeddedwidget
// .interfaces): the engine's side of an embedded tag; nothing of it is called.
package com.tencent.smtt.export.external.embeddedwidget.interfaces;

public interface IEmbeddedWidget {
}
