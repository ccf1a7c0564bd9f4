/*
 * Returns character 1 of mPictureDate, so "ab" gives "b"; when it is null or shorter than two
 * characters, gety(1) is used.
 */
package com.tencent.ttpic.openapi.watermark;

import android.text.TextUtils;

class LogicDataManager$54 implements LogicDataManager.LogicValueProvider {
    final LogicDataManager this$0;

    LogicDataManager$54(LogicDataManager this$0) {
        this.this$0 = this$0;
    }

    public String getValue() {
        return (TextUtils.isEmpty(this.this$0.mPictureDate) || this.this$0.mPictureDate.length() <= 1) ? this.this$0.gety(1) : this.this$0.mPictureDate.substring(1, 2);
    }
}
