package com.tencent.wemeet.sdk.base.widget.wheel.listener

import android.view.View

import java.util.Date

/**
 * 日期点击事件
 *
 */
interface OnDateClickListener {
    /**
     * @param date   [java.util.Date]
     * @param view   点击的组件
     */
    fun onDateClick(date: Date?, view: View?)
}
