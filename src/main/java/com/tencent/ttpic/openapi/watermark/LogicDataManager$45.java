/*
 * Returns a constant string literal, the same one LogicDataManager$43 falls back to when mLocation
 * is null.
 */
package com.tencent.ttpic.openapi.watermark;

class LogicDataManager$45 implements LogicDataManager.LogicValueProvider {
    final LogicDataManager this$0;

    LogicDataManager$45(LogicDataManager this$0) {
        this.this$0 = this$0;
    }

    public String getValue() {
        return "我在这里";
    }
}
