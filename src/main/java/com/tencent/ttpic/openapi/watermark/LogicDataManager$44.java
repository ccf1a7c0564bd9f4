/*
 * Always returns one fixed string literal, independent of any state held by the owning manager.
 */
package com.tencent.ttpic.openapi.watermark;

class LogicDataManager$44 implements LogicDataManager.LogicValueProvider {
    final LogicDataManager this$0;

    LogicDataManager$44(LogicDataManager this$0) {
        this.this$0 = this$0;
    }

    public String getValue() {
        return "中国";
    }
}
