/*
 * Forwards to the owning manager's getTemperatureSymbol(), returning its string unchanged on every
 * getValue() call.
 */
package com.tencent.ttpic.openapi.watermark;

class LogicDataManager$51 implements LogicDataManager.LogicValueProvider {
    final LogicDataManager this$0;

    LogicDataManager$51(LogicDataManager this$0) {
        this.this$0 = this$0;
    }

    public String getValue() {
        return this.this$0.getTemperatureSymbol();
    }
}
