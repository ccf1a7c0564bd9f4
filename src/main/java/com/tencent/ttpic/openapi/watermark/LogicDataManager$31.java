/*
 * Forwards getValue() to the owning manager's getH with argument 0, returning its string
 * unchanged.
 */
package com.tencent.ttpic.openapi.watermark;

class LogicDataManager$31 implements LogicDataManager.LogicValueProvider {
    final LogicDataManager this$0;

    LogicDataManager$31(LogicDataManager this$0) {
        this.this$0 = this$0;
    }

    public String getValue() {
        return this.this$0.getH(0);
    }
}
