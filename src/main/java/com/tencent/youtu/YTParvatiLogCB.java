package com.tencent.youtu;

/**
 * Receives the beauty engine's log lines, one method per level.
 */
public interface YTParvatiLogCB {
    void onPrintVerbose(String tag, String msg);

    void onPrintDebug(String tag, String msg);

    void onPrintInfo(String tag, String msg);

    void onPrintWarning(String tag, String msg);

    void onPrintError(String tag, String msg);
}
