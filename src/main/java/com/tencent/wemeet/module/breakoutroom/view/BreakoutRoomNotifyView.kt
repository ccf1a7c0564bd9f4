/*
 * Shows an end-of-session notice with a close button. When inflation finishes, the title is set
 * and the button's listener is attached; tapping the button hides the inner container.
 */
package com.tencent.wemeet.module.breakoutroom.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.tencent.wemeet.module.breakoutroom.binding.BreakoutRoomEndNotifyBinding
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMView

@WemeetModule(name = "breakout_room")
class BreakoutRoomNotifyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr),
    MVVMView<StatefulViewModel> {
    override val viewModelType: Int
        get() = 1082000338

    private val binding = BreakoutRoomEndNotifyBinding.inflate(LayoutInflater.from(context), this, true)

    override fun onFinishInflate() {
        super.onFinishInflate()
        initView()
    }

    private fun initView() {
        // The title is fixed here and is not fed from the view model.
        binding.titleText.text = "finish"
        binding.closeButton.setOnClickListener {
            hideOnClick(it)
        }
    }

    private fun hideOnClick(view: View) {
        // Only the inner container is hidden while this FrameLayout stays in place, and nothing in
        // this class makes it visible again.
        binding.container.visibility = View.GONE
    }
}
