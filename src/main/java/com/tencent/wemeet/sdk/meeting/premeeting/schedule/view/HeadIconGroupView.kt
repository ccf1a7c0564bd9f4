/*
 * Shows a row of invitee avatars, capped at a count derived from the window width, plus an
 * overflow label and a view-detail label. The cap is computed in init, and updateMaxAvatarCount
 * can recompute it with a different formula. Either value takes effect only on the next
 * setInviteUsers or setInviteUsersCompact call. Both setters clear the row, then refresh
 * hasRoomForMore from the current child count before each add helper reads it, so entries beyond
 * the cap are skipped while the overflow label shows.
 */
package com.tencent.wemeet.sdk.meeting.premeeting.schedule.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.tencent.wemeet.ktextensions.setOnThrottleClickListener
import com.tencent.wemeet.module.base.R
import com.tencent.wemeet.module.base.binding.HeadIconGroupBinding
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.meeting.AvatarView
import com.tencent.wemeet.sdk.util.DensityUtil
import com.tencent.wemeet.sdk.util.ScreenUtil

/**
 * 头像组视图组件
 * 用于显示会议邀请用户的头像列表，支持自动计算可显示的头像数量
 * 
 * 功能特性:
 * - 自动计算最大显示头像数量
 * - 显示超出限制的提示
 * - 支持查看邀请列表点击事件
 * - 响应式布局适配
 * 
 * @param context 上下文
 * @param attrs XML属性集合
 */
class HeadIconGroupView(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs) {

    /** 视图绑定对象，用于访问布局中的UI组件 */
    private val binding = HeadIconGroupBinding.inflate(LayoutInflater.from(context), this, true)
    
    /** 可用宽度，用于计算最大头像数量 */
    private var availableWidth: Int = 0
    
    /** 最大头像数量，根据可用宽度自动计算 */
    private var maxAvatarCount = 6
    
    /** 标记是否有更多空间添加头像 */
    private var hasRoomForMore = false
    
    /** 标记是否存在超出限制的头像 */
    private var overflowing: Boolean = false

    init {
        // 动态计算maxAvatarCount
        val avatarItemWidth = DensityUtil.dp2px(R.dimen.wm_corporate_user_icon_group_width).toFloat()
        val windowWidth = ScreenUtil.getWindowWidth(context)
        val listMarginStart = DensityUtil.dp2px(R.dimen.wm_corporate_invite_list_margin_start)
        val listMarginEnd = DensityUtil.dp2px(R.dimen.wm_corporate_invite_list_margin_end)
        val tvOutLimitWidth = DensityUtil.dp2px(R.dimen.wm_corporate_tv_out_limit_width)
        val inviteListCheckWidth = DensityUtil.dp2px(R.dimen.wm_corporate_invite_list_Check_width)
        val inviteListCheckMarginStart = DensityUtil.dp2px(R.dimen.wm_corporate_invite_list_Check_margin_start)
        val inviteListCheckMarginEnd = DensityUtil.dp2px(R.dimen.wm_corporate_invite_list_Check_margin_end)

        // This is the width left for avatars after subtracting the list margins, the overflow
        // label, and the view-detail label with its margins.
        availableWidth = windowWidth - listMarginStart - listMarginEnd - tvOutLimitWidth - inviteListCheckWidth - inviteListCheckMarginStart - inviteListCheckMarginEnd
        if (availableWidth > 0) {
            // The division truncates: for example, 700 px available with 96 px items gives 7. When
            // availableWidth is 0 or negative, the default of 6 is kept.
            maxAvatarCount = (availableWidth / avatarItemWidth).toInt()
        }
    }

    /**
     * 更新溢出指示器的可见性
     * 根据是否存在超出限制的头像来显示或隐藏"更多"指示器
     */
    private fun updateOverflowVisibility() {
        binding.tvOutLimit.visibility = if (overflowing) {
            View.VISIBLE
        } else View.GONE
    }

    /**
     * 添加邀请用户头像
     * 检查是否还有空间添加更多头像，如果有则创建并添加头像视图
     * 
     * @param model 用户数据模型
     */
    private fun addInviteAvatar(model: Variant.Map) {
        // The caller must set hasRoomForMore just before each call; when it is false, the entry is
        // dropped and no view is added.
        if (hasRoomForMore) {
            val itemView = LayoutInflater.from(context).inflate(
                R.layout.wm_schedule_corporate_user_invite_item, this, false
            )
            val avatarView = itemView.findViewById<AvatarView>(R.id.ivAvatar)

            avatarView.setUser(model)
            avatarView.disableGrayScaleEffect()

            binding.inviteHeadList.addView(itemView)
        }
    }

    /**
     * 设置邀请用户头像列表
     * 根据传入的用户数据列表显示头像，并处理超出限制的情况
     * 
     * @param dataList 用户数据列表
     */
    fun setInviteUsers(dataList: Variant.List) {
        val count = dataList.sizeDeprecated()
        // Overflow compares the full list size with the cap: for example, 9 users with a cap of 7
        // show 7 avatars plus the overflow label.
        overflowing = count > maxAvatarCount

        // Clearing first makes childCount start at 0, so canAddMoreAvatars counts only the avatars
        // added in this call.
        binding.inviteHeadList.removeAllViews()
        for (i in 0 until dataList.sizeDeprecated()) {
            // This is recomputed on every pass because childCount grows by one after each add.
            hasRoomForMore = canAddMoreAvatars()
            addInviteAvatar(dataList[i].asMap().copy())
        }
        updateOverflowVisibility()
    }

    /**
     * 添加邀请用户头像（更新模式）
     * 检查是否还有空间添加更多头像，如果有则创建并添加头像视图
     * 
     * @param model 用户数据模型
     */
    private fun addInviteAvatarWithStatus(model: Variant.Map) {
        // Works the same as addInviteAvatar, but fills the avatar through setUserForUpdate.
        if (hasRoomForMore) {
            val itemView = LayoutInflater.from(context).inflate(
                R.layout.wm_schedule_corporate_user_invite_item, this, false
            )
            val avatarView = itemView.findViewById<AvatarView>(R.id.ivAvatar)

            avatarView.setUserForUpdate(model)
            avatarView.disableGrayScaleEffect()

            binding.inviteHeadList.addView(itemView)
        }
    }

    /**
     * 设置邀请用户头像列表（更新模式）
     * 根据传入的用户数据列表显示头像，并处理超出限制的情况
     * 
     * @param dataList 用户数据列表
     */
    fun setInviteUsersCompact(dataList: Variant.List) {
        // Follows the same flow as setInviteUsers, adding items through addInviteAvatarWithStatus.
        val count = dataList.sizeDeprecated()
        overflowing = count > maxAvatarCount

        binding.inviteHeadList.removeAllViews()
        for (i in 0 until dataList.sizeDeprecated()) {
            hasRoomForMore = canAddMoreAvatars()
            addInviteAvatarWithStatus(dataList[i].asMap().copy())
        }
        updateOverflowVisibility()
    }

    /**
     * 检查是否可以添加更多头像
     * 根据当前子视图数量判断是否还有空间
     * 
     * @return 是否可以添加更多头像
     */
    private fun canAddMoreAvatars(): Boolean {
        // A cap of 0 or below blocks every add, so the row stays empty while the overflow label
        // still shows for any non-empty list.
        return maxAvatarCount > 0 && binding.inviteHeadList.childCount < maxAvatarCount
    }

    /**
     * 设置查看详情按钮的文本和颜色
     * 
     * @param txt 按钮文本
     * @param color 按钮颜色
     */
    fun setViewDetailText(txt: String, color: Int) {
        binding.inviteListCheck.let {
            it.text = txt
            it.setTextColor(color)
        }
    }

    /**
     * 设置查看详情按钮的可见性
     * 
     * @param visiable 是否可见
     */
    fun setViewDetailVisiable(visiable: Boolean) {
        binding.inviteListCheck.visibility = if (visiable) {
            View.VISIBLE
        } else View.GONE
    }

    /**
     * 更新最大头像数量
     * 根据新的屏幕宽度重新计算可显示的头像数量
     */
    fun updateMaxAvatarCount() {
        val avatarItemWidth = DensityUtil.dp2px(R.dimen.wm_corporate_user_icon_group_width)
        
        val windowWidth = ScreenUtil.getWindowWidth(context)
        val listMargin = DensityUtil.dp2px(R.dimen.wm_schedule_common_space)

        // Only twice the common spacing is subtracted, not the label widths used in init, and
        // there is no positivity guard. For example, 1080 px minus 2 × 48 px over 96 px items
        // gives 10. Avatars already shown stay until a setter runs again.
        maxAvatarCount = (windowWidth - (listMargin * 2)) / avatarItemWidth
    }

    /**
     * 设置查看详情按钮的点击监听器
     * 
     * @param onClick 点击回调函数
     */
    fun setViewDetailClickListener(onClick: () -> Unit) {
        // The listener is registered on this whole group view, not on the inviteListCheck label.
        setOnThrottleClickListener { onClick.invoke() }
    }
}
