/*
 * Click callback for a verification method row. It passes the row item's action to the fragment's
 * verifyInterface, with an empty map as the argument.
 */
package com.tencent.wemeet.module.account.view

import android.view.View
import com.tencent.wemeet.sdk.appcommon.Variant

/**
 * 处理item点击事件
 */
class VerifyAdapterClickListener(
    private val fragment: RebindWechatVerifyDialogFragment,
    private val item: RebindVerifyMethodItem
) : (View) -> Unit {

    override fun invoke(view: View) {
        fragment.verifyInterface.onMenuAction(item.action, Variant.CREATOR.ofMap())
    }
}
