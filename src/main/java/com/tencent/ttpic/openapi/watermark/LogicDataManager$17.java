/*
 * Forwards getValue() to the owning manager's getdd(), returning its string unchanged on every
 * call.
 */
package com.tencent.ttpic.openapi.watermark;

class LogicDataManager$17 implements LogicDataManager.LogicValueProvider {
    final LogicDataManager this$0;

    LogicDataManager$17(LogicDataManager this$0) {
        this.this$0 = this$0;
    }

    public String getValue() {
        return this.this$0.getdd();
    }
}
