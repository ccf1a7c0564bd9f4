/*
 * Forwards getValue() to the owning manager's gets with argument 1, returning its string
 * unchanged.
 */
package com.tencent.ttpic.openapi.watermark;

class LogicDataManager$40 implements LogicDataManager.LogicValueProvider {
    final LogicDataManager this$0;

    LogicDataManager$40(LogicDataManager this$0) {
        this.this$0 = this$0;
    }

    public String getValue() {
        return this.this$0.gets(1);
    }
}
