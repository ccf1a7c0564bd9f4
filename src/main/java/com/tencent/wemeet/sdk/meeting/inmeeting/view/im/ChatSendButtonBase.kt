/*
 * Abstract send control for the in-meeting chat that inflates its icon, title and red-dot views
 * into itself. The stateless map sets the title once, and each state change updates the icon,
 * title look and red dot. Icon clicks pass through onClick to the subclass's onSendClick, and
 * subclasses also pick the icon for each enabled state.
 */
package com.tencent.wemeet.sdk.meeting.inmeeting.view.im

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.core.content.res.ResourcesCompat
import com.tencent.wemeet.module.base.R
import com.tencent.wemeet.module.base.binding.ChatSendButtonBinding
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMStatefulView
import com.tencent.wemeet.sdk.appcommon.mvvm.StatefulData
import com.tencent.wemeet.sdk.view.setVisible

/**
 * 发送消息控件基类
 */
abstract class ChatSendButtonBase @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr), View.OnClickListener, MVVMStatefulView {

    /**
     * Inflated with this layout as parent during construction, so the binding's views exist by the
     * time onFinishInflate and the state callbacks use them.
     */
    private val binding = ChatSendButtonBinding.inflate(
        LayoutInflater.from(context),
        this
    )

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding.chatSendIconView.setOnClickListener(this)
    }

    @ColorInt
    private fun getTitleColor(enabled: Boolean): Int {
        // Passing a null theme resolves the color without theme attributes; for example, enabled
        // true selects the enable color resource.
        return ResourcesCompat.getColor(
            resources,
            if (enabled) {
                R.color.wm_core_chat_send_button_title_color_enable
            } else {
                R.color.wm_core_chat_send_button_title_color_disable
            },
            null
        )
    }

    override fun onStatelessInit(value: Variant.Map) {
        super.onStatelessInit(value)
        val title = value.getString("title")
        binding.chatSendTitleView.text = title
        // The same title doubles as the icon's accessibility label, so screen readers announce the
        // visible text.
        binding.chatSendIconView.contentDescription = title
    }

    override fun onStateChange(value: StatefulData) {
        super.onStateChange(value)
        // Expects the state data to be a map carrying boolean "enable" and "red_dot" keys.
        val stateData = value.data.asMap()
        val isEnable = stateData.getBoolean("enable")

        binding.chatSendIconView.setImageResource(getIconResource(isEnable))
        binding.chatSendTitleRedDotView.setVisible(stateData.getBoolean("red_dot"))

        binding.chatSendTitleView.apply {
            isEnabled = isEnable
            setTextColor(getTitleColor(isEnable))
        }
    }

    override fun onClick(v: View?) {
        // A null view or any other id is ignored, so only the send icon triggers the subclass
        // action.
        if (v?.id == R.id.chatSendIcon) {
            onSendClick()
        }
    }

    /** 根据 enabled 获取图标资源 */
    @DrawableRes
    protected abstract fun getIconResource(enabled: Boolean): Int
    /** 点击事件 */
    protected abstract fun onSendClick()

}
