/*
 * Sends the invite text to the info view's view model after each edit; the before and during
 * callbacks do nothing.
 */
package com.tencent.wemeet.module.invite.view

import android.text.Editable
import android.text.TextWatcher
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.mvvm.getViewModel

/**
 * Input 监听器
 * @param infoView 邀请信息 view
 */
internal class InputWatcher(private val infoView: InviteMraInfoView) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(s: Editable?) {
        // A null or empty editable gives "", so the view model always gets a string, and each edit
        // sends the whole current text rather than the changed part.
        val title: String = if (s?.isNotEmpty() == true) s.toString() else ""
        val viewModel = infoView.getViewModel()

        // 将输入内容同步给视图模型
        viewModel.handle(
            793230,
            Variant.ofString(title)
        )
    }
}
