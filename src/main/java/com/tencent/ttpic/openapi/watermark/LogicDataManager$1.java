/*
 * Provides a string by calling the owning LogicDataManager's getTimestamp() each time getValue()
 * runs, caching nothing.
 */
package com.tencent.ttpic.openapi.watermark;

class LogicDataManager$1 implements LogicDataManager.LogicValueProvider {
    final LogicDataManager this$0;

    LogicDataManager$1(LogicDataManager this$0) {
        this.this$0 = this$0;
    }

    public String getValue() {
        return this.this$0.getTimestamp();
    }
}
