package com.tencent.wemeet.sdk.base.widget.wheel.adapter

/**
 * The items a wheel shows, by index from 0 until getItemsCount().
 */
interface WheelAdapter<T> {
    fun getItemsCount(): Int

    fun getItem(index: Int): T
}
