/*
 * Returns character 0 of the owning manager's mPictureDate, so "7x" gives "7"; a null or empty
 * value falls back to gety(0).
 */
package com.tencent.ttpic.openapi.watermark;

import android.text.TextUtils;

class LogicDataManager$53 implements LogicDataManager.LogicValueProvider {
    final LogicDataManager this$0;

    LogicDataManager$53(LogicDataManager this$0) {
        this.this$0 = this$0;
    }

    public String getValue() {
        return (TextUtils.isEmpty(this.this$0.mPictureDate) || this.this$0.mPictureDate.length() <= 0) ? this.this$0.gety(0) : this.this$0.mPictureDate.substring(0, 1);
    }
}
