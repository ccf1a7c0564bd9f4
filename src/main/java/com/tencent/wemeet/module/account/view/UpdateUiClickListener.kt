/*
 * Dismisses the wrapped dialog fragment on click, even after its state has been saved.
 */
package com.tencent.wemeet.module.account.view

import android.view.View

/**
 * 更新UI时设置的点击事件，关闭弹窗
 */
class UpdateUiClickListener(
    private val fragment: RebindWechatVerifyDialogFragment
) : (View) -> Unit {

    override fun invoke(view: View) {
        fragment.dismissAllowingStateLoss()
    }
}
