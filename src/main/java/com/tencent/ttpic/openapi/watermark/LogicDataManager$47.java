/*
 * Returns the owning manager's mWeatherType field directly; a null field passes through to the
 * caller as null.
 */
package com.tencent.ttpic.openapi.watermark;

class LogicDataManager$47 implements LogicDataManager.LogicValueProvider {
    final LogicDataManager this$0;

    LogicDataManager$47(LogicDataManager this$0) {
        this.this$0 = this$0;
    }

    public String getValue() {
        return this.this$0.mWeatherType;
    }
}
