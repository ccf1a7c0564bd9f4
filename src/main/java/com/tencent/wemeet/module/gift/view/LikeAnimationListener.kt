/*
 * Bridges PAG animation callbacks to the like button's view model. Only the end callback acts: it
 * launches in the button's viewModelScope and sends 1068018 with true. Start, repeat and cancel
 * are ignored.
 */
package com.tencent.wemeet.module.gift.view

import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.coroutines.viewModelScope
import com.tencent.wemeet.sdk.appcommon.mvvm.viewModel

import kotlinx.coroutines.launch

import org.libpag.PAGView

/**
 * 持有宿主对象，动画结束时通知ViewModel
 */
class LikeAnimationListener internal constructor(private val button: LikeButton) : PAGView.PAGViewListener {

    override fun onAnimationRepeat(pagView: PAGView?) {
    }

    override fun onAnimationEnd(pagView: PAGView?) {
        button.viewModelScope.launch {
            button.viewModel.handle(1068018, Variant.ofBoolean(true))
        }
    }

    override fun onAnimationStart(pagView: PAGView?) {
    }

    override fun onAnimationCancel(pagView: PAGView?) {
    }
}
