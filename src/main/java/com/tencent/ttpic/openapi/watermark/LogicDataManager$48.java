/*
 * Forwards to the owning manager's no-argument getTemperature(), returning its string unchanged on
 * each call.
 */
package com.tencent.ttpic.openapi.watermark;

class LogicDataManager$48 implements LogicDataManager.LogicValueProvider {
    final LogicDataManager this$0;

    LogicDataManager$48(LogicDataManager this$0) {
        this.this$0 = this$0;
    }

    public String getValue() {
        return this.this$0.getTemperature();
    }
}
