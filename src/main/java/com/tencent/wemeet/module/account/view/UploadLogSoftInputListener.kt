/*
 * Forwards every keyboard height change straight to the edit group's bottom margin, so a height of
 * zero resets the margin to zero.
 */
package com.tencent.wemeet.module.account.view

import com.tencent.wemeet.ktextensions.OnSoftInputChangedListener
import com.tencent.wemeet.sdk.view.setMarginBottom

class UploadLogSoftInputListener(private val logView: UploadLogView) : OnSoftInputChangedListener {
  override fun onSoftKeyboardHeightChanged(keyboardHeight: Int) {
    // 键盘弹出时抬高编辑区域
    logView.binding.groupUploadEdit.setMarginBottom(keyboardHeight)
  }
}
