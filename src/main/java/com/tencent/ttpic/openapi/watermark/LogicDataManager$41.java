/*
 * Returns the current text from the BinderUtil singleton on each call; the stored outer manager
 * reference is not consulted here.
 */
package com.tencent.ttpic.openapi.watermark;

import com.tencent.ttpic.binder.BinderUtil;

class LogicDataManager$41 implements LogicDataManager.LogicValueProvider {
    final LogicDataManager this$0;

    LogicDataManager$41(LogicDataManager this$0) {
        this.this$0 = this$0;
    }

    public String getValue() {
        return BinderUtil.getInstance().getText();
    }
}
