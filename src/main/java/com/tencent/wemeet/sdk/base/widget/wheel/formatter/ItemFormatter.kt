/*
 * Declares how wheel items of any type become display strings.
 */
package com.tencent.wemeet.sdk.base.widget.wheel.formatter

interface ItemFormatter {
    /**
     * 将条目格式化为显示用的字符串
     */
    fun format(item: Any): String
}
