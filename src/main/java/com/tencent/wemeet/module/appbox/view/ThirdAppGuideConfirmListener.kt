/*
 * Passes a guide-confirm tap to the cooperation view's view model as a fixed command. It runs the
 * handle call in a coroutine launched in the view's viewModelScope.
 */
package com.tencent.wemeet.module.appbox.view

import com.tencent.wemeet.sdk.appcommon.coroutines.viewModelScope
import com.tencent.wemeet.sdk.appcommon.mvvm.viewModel
import kotlinx.coroutines.launch

/**
 * 确认引导点击监听器
 * @param cooperationView 联合播放视图
 */
class ThirdAppGuideConfirmListener internal constructor(
    private val cooperationView: ThirdAppCooperationView) : ConfirmClickListener {

    override fun onConfirmClick() {
        cooperationView.viewModelScope
            .launch {
                cooperationView.viewModel.handle(1047343)
            }
    }
}
