/*
 * Returns character 3 of mPictureDate, so "abcd" gives "d"; when it is null or shorter than four
 * characters, gety(3) is used.
 */
package com.tencent.ttpic.openapi.watermark;

import android.text.TextUtils;

class LogicDataManager$56 implements LogicDataManager.LogicValueProvider {
    final LogicDataManager this$0;

    LogicDataManager$56(LogicDataManager this$0) {
        this.this$0 = this$0;
    }

    public String getValue() {
        return (TextUtils.isEmpty(this.this$0.mPictureDate) || this.this$0.mPictureDate.length() <= 3) ? this.this$0.gety(3) : this.this$0.mPictureDate.substring(3, 4);
    }
}
