package com.tencent.wemeet.sdk.meeting.premeeting.schedule.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.tencent.wemeet.module.base.binding.InviteOptionToggleBinding

/**
 * 会议邀请选项切换视图组件
 * 用于显示和管理会议邀请选项，支持标题、计数和切换按钮功能
 * 
 * 功能特性:
 * - 标题和计数显示
 * - 切换按钮可见性控制
 * - 自定义按钮文本和点击事件
 * 
 * @param ctx 上下文
 * @param attrs XML属性集合
 * @param style 默认样式
 */
class MeetingInfoInviteOptionViewToggle @JvmOverloads constructor(ctx: Context, attrs: AttributeSet? = null, style : Int = 0) : ConstraintLayout(ctx, attrs, style){

    /** 视图绑定对象，用于访问布局中的UI组件 */
    private val binding = InviteOptionToggleBinding.inflate(LayoutInflater.from(context), this)

    /**
     * 设置标题文本
     * 
     * @param title 标题文本
     */
    fun setTitle(title: CharSequence?) {
        // A null title leaves the title empty.
        binding.optionTitle.text = title
    }

    /**
     * 设置计数文本
     * 
     * @param count 计数文本
     */
    fun setCountText(count: CharSequence?){
        binding.optionCountText.text = count
    }

    /**
     * 设置切换按钮可见性
     * 
     * @param visible 是否可见
     */
    fun setToggleVisible(visible: Boolean){
        // GONE rather than INVISIBLE, so the toggle gives up its space and constrained siblings
        // can move.
        binding.optionToggle.visibility = if (visible){
            View.VISIBLE
        }else{
            View.GONE
        }
    }

    /**
     * 设置切换按钮文本
     * 
     * @param title 按钮文本
     */
    fun setToggleText(title: CharSequence?){
        binding.optionToggle.text = title
    }

    /**
     * 设置切换按钮点击监听器
     * 
     * @param l 点击监听器
     */
    fun setToggleClickListener(l: OnClickListener){
        // Only the toggle button is clickable here, not the whole row; a second call replaces the
        // earlier listener.
        binding.optionToggle.setOnClickListener(l)
    }
}
