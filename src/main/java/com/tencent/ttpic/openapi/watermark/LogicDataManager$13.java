/*
 * Forwards getValue() to the owning manager's getM with argument 1, returning its string
 * unchanged.
 */
package com.tencent.ttpic.openapi.watermark;

class LogicDataManager$13 implements LogicDataManager.LogicValueProvider {
    final LogicDataManager this$0;

    LogicDataManager$13(LogicDataManager this$0) {
        this.this$0 = this$0;
    }

    public String getValue() {
        return this.this$0.getM(1);
    }
}
