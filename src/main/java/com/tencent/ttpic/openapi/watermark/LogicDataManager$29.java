/*
 * Forwards getValue() to the owning manager's getH(), returning its string unchanged on every
 * call.
 */
package com.tencent.ttpic.openapi.watermark;

class LogicDataManager$29 implements LogicDataManager.LogicValueProvider {
    final LogicDataManager this$0;

    LogicDataManager$29(LogicDataManager this$0) {
        this.this$0 = this$0;
    }

    public String getValue() {
        return this.this$0.getH();
    }
}
