/*
 * Returns the owning manager's mWeather field as is, so a null field yields null.
 */
package com.tencent.ttpic.openapi.watermark;

class LogicDataManager$46 implements LogicDataManager.LogicValueProvider {
    final LogicDataManager this$0;

    LogicDataManager$46(LogicDataManager this$0) {
        this.this$0 = this$0;
    }

    public String getValue() {
        return this.this$0.mWeather;
    }
}
