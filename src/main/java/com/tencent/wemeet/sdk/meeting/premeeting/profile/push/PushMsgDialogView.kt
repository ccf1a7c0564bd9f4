/*
 * Shows the push-message dialog content and opens a mini program through
 * PushMsgManager.WechatApiHolder when the view model sets property 560002. While a view model is
 * attached, the view registers a PushMsgDialogCallback with the holder, and it removes the
 * callback on detach, so results reach this view only in that window. The openedMiniProgram flag
 * is kept across instance-state save and restore. The callback reads it before acting on a success
 * result.
 */
package com.tencent.wemeet.sdk.meeting.premeeting.profile.push

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.view.AbsSavedState
import androidx.constraintlayout.widget.ConstraintLayout
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMView
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.base.PushMsgManager

/**
 * 推送消息弹框页面
 *
 */
@Suppress("LeakingThis")
@WemeetModule(name = "app")
class PushMsgDialogView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet
) : ConstraintLayout(context, attrs), MVVMView<StatefulViewModel> {
    /**
     * Becomes true on the first mini-program request and is never reset to false here. Only the
     * bundle restore in onRestoreInstanceState can bring back a false value.
     */
    private var openedMiniProgram: Boolean = false
    private val pushListener = PushMsgDialogCallback(this)

    @VMProperty(name = 560002)
    fun onGoToMiniProgram(data: Variant.Map) {
        // The flag is set before the open call, so any result the listener sees afterwards finds
        // it true.
        openedMiniProgram = true
        val username = data.getString("url")
        val isDebugVersion = data.getBoolean("is_debug")
        PushMsgManager.WechatApiHolder.openMiniProgram(context, username, isDebugVersion)
    }

    override fun onViewModelAttached(vm: StatefulViewModel) {
        super.onViewModelAttached(vm)

        PushMsgManager.WechatApiHolder.addListener(pushListener)
    }


    override fun onViewModelDetached() {
        super.onViewModelDetached()

        PushMsgManager.WechatApiHolder.removeListener(pushListener)
    }


    override fun onSaveInstanceState(): Parcelable? {
        super.onSaveInstanceState()
        val bundle = Bundle()
        bundle.putBoolean(EXTRA_OPENING_MINIPROGRAM, openedMiniProgram)
        return bundle
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        // View's base implementation accepts only its own saved-state types. This view saves a
        // Bundle, so EMPTY_STATE goes to the super call in its place.
        super.onRestoreInstanceState(if (state is Bundle) AbsSavedState.EMPTY_STATE else state)
        if (state is Bundle) {
            openedMiniProgram = state.getBoolean(EXTRA_OPENING_MINIPROGRAM)
        }
    }

    override val viewModelType: Int
        get() = 96

    companion object {
        const val EXTRA_OPENING_MINIPROGRAM = "extra_to_mini_program"

        @JvmStatic
        fun isMiniProgramOpened(view: PushMsgDialogView): Boolean = view.openedMiniProgram
    }
}
