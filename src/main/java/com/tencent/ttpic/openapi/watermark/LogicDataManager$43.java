/*
 * Returns the owning manager's mLocation field, or the same fixed literal that LogicDataManager$45
 * returns when that field is null.
 */
package com.tencent.ttpic.openapi.watermark;

class LogicDataManager$43 implements LogicDataManager.LogicValueProvider {
    final LogicDataManager this$0;

    LogicDataManager$43(LogicDataManager this$0) {
        this.this$0 = this$0;
    }

    public String getValue() {
        return this.this$0.mLocation == null ? "我在这里" : this.this$0.mLocation;
    }
}
