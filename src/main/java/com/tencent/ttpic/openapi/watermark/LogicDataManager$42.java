/*
 * Converts the owning manager's getAltitude() result to text with String.valueOf, freshly on each
 * getValue() call.
 */
package com.tencent.ttpic.openapi.watermark;

class LogicDataManager$42 implements LogicDataManager.LogicValueProvider {
    final LogicDataManager this$0;

    LogicDataManager$42(LogicDataManager this$0) {
        this.this$0 = this$0;
    }

    public String getValue() {
        return String.valueOf(this.this$0.getAltitude());
    }
}
