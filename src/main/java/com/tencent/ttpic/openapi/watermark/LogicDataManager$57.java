/*
 * Returns character 5 of mPictureDate, so "abcdefg" gives "f"; index 4 is never read, and null or
 * length five or less falls back to getM(0).
 */
package com.tencent.ttpic.openapi.watermark;

import android.text.TextUtils;

class LogicDataManager$57 implements LogicDataManager.LogicValueProvider {
    final LogicDataManager this$0;

    LogicDataManager$57(LogicDataManager this$0) {
        this.this$0 = this$0;
    }

    public String getValue() {
        return (TextUtils.isEmpty(this.this$0.mPictureDate) || this.this$0.mPictureDate.length() <= 5) ? this.this$0.getM(0) : this.this$0.mPictureDate.substring(5, 6);
    }
}
