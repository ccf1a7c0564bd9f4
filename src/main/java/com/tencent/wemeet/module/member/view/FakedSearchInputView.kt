/*
 * Search input view that inflates its layout into itself and listens on the default EventBus only
 * while attached to a window; a SearchLeaveEvent hides its search layout on the main thread.
 */
package com.tencent.wemeet.module.member.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.tencent.wemeet.module.member.binding.SearchInputBinding
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.event.SearchLeaveEvent
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@WemeetModule(name = "member")
class FakedSearchInputView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    val binding = SearchInputBinding.inflate(LayoutInflater.from(context), this, true)

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Paired with the unregister in onDetachedFromWindow, so the view is registered only while
        // attached and receives no events once detached.
        EventBus.getDefault().register(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun showNormalSearchVIewEvent(event: SearchLeaveEvent) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "showNormalSearchVIewEvent: $event", null, "unknown_file", "unknown_method", 0)
        // Only hides the layout; nothing in this class makes searchLayout visible again.
        binding.searchLayout.visibility = View.GONE
    }
}
