// Stand-in for the X5 web engine's JsPromptResult (com.tencent.smtt.export.external.interfaces): the
// answer to a JavaScript prompt dialog.
package com.tencent.smtt.export.external.interfaces;

public interface JsPromptResult extends JsResult {
    void confirm(String result);
}
