/*
 * Forwards getValue() to the owning manager's gety with argument 0, returning its string
 * unchanged.
 */
package com.tencent.ttpic.openapi.watermark;

class LogicDataManager$4 implements LogicDataManager.LogicValueProvider {
    final LogicDataManager this$0;

    LogicDataManager$4(LogicDataManager this$0) {
        this.this$0 = this$0;
    }

    public String getValue() {
        return this.this$0.gety(0);
    }
}
