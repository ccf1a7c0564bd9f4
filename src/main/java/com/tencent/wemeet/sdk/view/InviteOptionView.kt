/*
 * Invite option row whose left label, right count, icons and help button are inflated from
 * InviteOptionCommonBinding and shown or hidden through setters. A click on the help icon toggles
 * its selected state and reports the anchor and stored text to the listener. It also registers a
 * dismiss callback that toggles the state again.
 */
package com.tencent.wemeet.sdk.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.tencent.wemeet.module.base.binding.InviteOptionCommonBinding

/*
 * @Description
 * 会议邀请自定义View
 */
open class InviteOptionView @JvmOverloads constructor(
        ctx: Context,
        attrs: AttributeSet? = null,
        style: Int = 0
) : LinearLayout(ctx, attrs, style) {

    interface HelpIconClickListener {
        // 设置关闭Popup的点击时间回调
        fun setDismissListener(listener: () -> Unit)

        // 点击icon回调
        fun onHelpClick(icon: View, clickText: String)
    }

    /**
     * Inflating with this as the parent attaches the row's children here during construction.
     */
    private val binding = InviteOptionCommonBinding.inflate(LayoutInflater.from(context), this)

    // 问号点击时回调的文本
    private var helpIconClickText: String? = null

    // 右侧新标签可见性
    fun setNewTipVisible(visible: Boolean) {
        binding.newTipIcon.setVisible(visible)
    }

    // 右侧加号可见性
    fun setPlusIconVisible(visible: Boolean) {
        binding.addMemberButton.setVisible(visible)
    }

    // 右侧问号按钮可见性
    fun setHelpIconVisible(visible: Boolean) {
        binding.helpIcon.setVisible(visible)
    }

    // 左侧图标按钮
    fun setIconVisible(visible: Boolean) {
        binding.icon.setVisible(visible)
    }

    /**
     * Must be set before a click, or onHelpClick is skipped for that click.
     */
    fun setHelpIconClickText(text: String) {
        helpIconClickText = text
    }

    // 问号点击事件监听
    fun setHelpIconClickListener(cb: HelpIconClickListener) {
        binding.helpIcon.setOnClickListener { anchor ->
            with(binding) {
                helpIcon.isSelected = !helpIcon.isSelected
                helpIconClickText?.let {
                    cb.onHelpClick(anchor, it)
                }
                // Registered on every click, so the listener receives a new callback each time.
                setDismissClickListener(cb)
            }
        }
    }

    // Setup Popup的关闭监听，与Popup的Dismiss设置同样的关闭回调
    private fun setDismissClickListener(listener: HelpIconClickListener) {
        listener.setDismissListener {
            // Flips the selected state that the click set, back again.
            binding.helpIcon.isSelected = !binding.helpIcon.isSelected
        }
    }

    // 左侧文本字段
    fun setLeftTextContent(str: CharSequence?, color: Int) {
        with(binding) {
            labelMember.apply {
                this.text = str
                this.setTextColor(color)
            }
        }
    }

    // 右侧文本字段
    fun setRightTextContent(str: CharSequence?, color: Int) {
        with(binding) {
            inviteCount.apply {
                this.text = str
                this.setTextColor(color)
            }
        }
    }


    // 右侧文本控件可见性
    fun setRightTextVisible(visible: Boolean) {
        // The count and descSpace are shown or hidden together.
        with(binding) {
            inviteCount.setVisible(visible)
            descSpace.setVisible(visible)
        }
    }
}
