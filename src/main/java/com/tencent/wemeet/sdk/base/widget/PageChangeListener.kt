/*
 * Single-method callback that receives an IndicatorData for each page event.
 */
package com.tencent.wemeet.sdk.base.widget

interface PageChangeListener {
    fun onPageEvent(event: IndicatorData)
}
