/*
 * Forwards getValue() to the owning manager's geth with argument 0, returning its string
 * unchanged.
 */
package com.tencent.ttpic.openapi.watermark;

class LogicDataManager$27 implements LogicDataManager.LogicValueProvider {
    final LogicDataManager this$0;

    LogicDataManager$27(LogicDataManager this$0) {
        this.this$0 = this$0;
    }

    public String getValue() {
        return this.this$0.geth(0);
    }
}
