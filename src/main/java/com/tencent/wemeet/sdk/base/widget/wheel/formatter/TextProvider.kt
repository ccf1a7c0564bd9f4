/*
 * Declares a single source of label text for display.
 */
package com.tencent.wemeet.sdk.base.widget.wheel.formatter

interface TextProvider {
    /**
     * 提供显示用的标签文本
     */
    fun getLabel(): String
}
