/*
 * Callback fired when the user taps the guide popup's confirm button.
 */
package com.tencent.wemeet.module.appbox.view

interface ConfirmClickListener {

    /**
     * 确认点击
     */
    fun onConfirmClick()
}
