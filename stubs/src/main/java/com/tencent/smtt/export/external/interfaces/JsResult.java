// Stand-in for the X5 web engine's JsResult (com.tencent.smtt.export.external.interfaces): the
// answer to a JavaScript alert/confirm dialog.
package com.tencent.smtt.export.external.interfaces;

public interface JsResult {
    void confirm();

    void cancel();
}
