/*
 * Forwards each getValue() call to the owning manager's getMMM(), returning its string with no
 * caching.
 */
package com.tencent.ttpic.openapi.watermark;

class LogicDataManager$10 implements LogicDataManager.LogicValueProvider {
    final LogicDataManager this$0;

    LogicDataManager$10(LogicDataManager this$0) {
        this.this$0 = this$0;
    }

    public String getValue() {
        return this.this$0.getMMM();
    }
}
