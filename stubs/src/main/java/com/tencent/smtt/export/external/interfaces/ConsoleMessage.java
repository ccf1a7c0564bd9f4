// Stand-in for the X5 web engine's ConsoleMessage (com.tencent.smtt.export.external.interfaces): a
// JavaScript console line.
package com.tencent.smtt.export.external.interfaces;

public interface ConsoleMessage {
    enum MessageLevel { TIP, LOG, WARNING, ERROR, DEBUG }

    MessageLevel messageLevel();

    String message();

    String sourceId();

    int lineNumber();
}
