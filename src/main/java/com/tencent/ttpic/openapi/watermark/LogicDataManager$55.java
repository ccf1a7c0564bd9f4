/*
 * Returns character 2 of mPictureDate, so "abc" gives "c"; when it is null or shorter than three
 * characters, gety(2) is used.
 */
package com.tencent.ttpic.openapi.watermark;

import android.text.TextUtils;

class LogicDataManager$55 implements LogicDataManager.LogicValueProvider {
    final LogicDataManager this$0;

    LogicDataManager$55(LogicDataManager this$0) {
        this.this$0 = this$0;
    }

    public String getValue() {
        return (TextUtils.isEmpty(this.this$0.mPictureDate) || this.this$0.mPictureDate.length() <= 2) ? this.this$0.gety(2) : this.this$0.mPictureDate.substring(2, 3);
    }
}
