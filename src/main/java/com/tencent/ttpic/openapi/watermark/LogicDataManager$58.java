/*
 * Returns character 6 of mPictureDate, so "abcdefg" gives "g"; when it is null or at most six
 * characters long, getM(1) is used.
 */
package com.tencent.ttpic.openapi.watermark;

import android.text.TextUtils;

class LogicDataManager$58 implements LogicDataManager.LogicValueProvider {
    final LogicDataManager this$0;

    LogicDataManager$58(LogicDataManager this$0) {
        this.this$0 = this$0;
    }

    public String getValue() {
        return (TextUtils.isEmpty(this.this$0.mPictureDate) || this.this$0.mPictureDate.length() <= 6) ? this.this$0.getM(1) : this.this$0.mPictureDate.substring(6, 7);
    }
}
