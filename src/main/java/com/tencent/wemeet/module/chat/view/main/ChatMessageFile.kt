/*
 * Shows one file message in the in-meeting chat as a RelativeLayout with an icon, a file name, a
 * size line and a progress overlay. The view model pushes data in through onUpdateContent, which
 * fills the parent's header and alignment, the icon, the texts and the progress. It also calls
 * onPreviewNavigate, which either hands message info to the parent or opens the file preview page.
 * Taps on the row go back to the view model through onClick. After the superclass lays out the
 * children, name and size are re-centred vertically and the progress view is stretched over the
 * whole item.
 */
package com.tencent.wemeet.module.chat.view.main

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import com.tencent.wemeet.ktextensions.offsetToBelow
import com.tencent.wemeet.module.chat.R
import com.tencent.wemeet.module.chat.binding.MessageFileBinding
import com.tencent.wemeet.module.chat.modules.navigateToChatPage
import com.tencent.wemeet.module.chat.view.util.ChatFileIconHelper
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMStatefulView
import com.tencent.wemeet.sdk.appcommon.mvvm.ViewModelMetadata
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.appcommon.mvvm.getViewModel
import com.tencent.wemeet.sdk.meeting.inmeeting.view.im.ChatItem
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import com.tencent.wemeet.sdk.view.visible

/**
 * 会中聊天文件消息。
 */
@WemeetModule(name = "chat")
class ChatMessageFile @JvmOverloads constructor(
    ctx: Context, attrs: AttributeSet? = null, style: Int = 0
) : RelativeLayout(ctx, attrs, style), View.OnClickListener, MVVMStatefulView,
    ChatItem {

    private val binding: MessageFileBinding = MessageFileBinding.inflate(LayoutInflater.from(context), this)
    override val viewModelMetadata = ViewModelMetadata(1064356176)

    init {
        setClipToPadding(false)

        // Only taps on the whole item are handled here; onClick ignores every other source.
        setOnClickListener(this)
    }

    /**
     * The selected background is used when toggled is true, and the normal file background
     * otherwise, applied to the binding root.
     */
    override fun setExpanded(toggled: Boolean) {
        val res = if (toggled) {
            R.drawable.wm_chat_message_file_select_bg
        } else {
            R.drawable.wm_chat_message_file_bg
        }

        binding.root.setBackgroundResource(res)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // The progress view is measured again with this view's own specs, so it matches the full
        // item size that onLayout gives it; a GONE progress view is skipped.
        if (binding.msgFileProgress.visibility != View.GONE) {
            binding.msgFileProgress.measure(widthMeasureSpec, heightMeasureSpec)
        }
    }

    /**
     * Only GONE counts as absent, so an INVISIBLE name or size still takes up height in the
     * centring below.
     */
    private fun View.visibleOrNull() = if (visibility != View.GONE) {
        this
    } else {
        null
    }

    // 文件名和大小在垂直方向居中排列
    private fun layoutNameAndSize(selfMeasuredHeight: Int) {
        // Adds up the measured height plus the top and bottom margins of each of name and size
        // that is not GONE.
        var subItemsHeight = 0

        binding.msgFileName.visibleOrNull()?.apply {
            val lp = layoutParams as RelativeLayout.LayoutParams
            subItemsHeight += measuredHeight + lp.topMargin + lp.bottomMargin
        }

        binding.msgFileSize.visibleOrNull()?.apply {
            val lp = layoutParams as RelativeLayout.LayoutParams
            subItemsHeight += measuredHeight + lp.topMargin + lp.bottomMargin
        }

        // Centres the block in the space inside the padding, for example height 100, padding 10
        // and 10, block 40 gives 10 + (100 - 40 - 20) / 2 = 30; a block taller than that space
        // puts leftTop above paddingTop.
        var leftTop = paddingTop + (selfMeasuredHeight - subItemsHeight - paddingTop - paddingBottom) / 2

        binding.msgFileName.visibleOrNull()?.apply {
            // The value returned for the name becomes the starting top for the size view, so the
            // size is stacked under the name.
            leftTop = this.offsetToBelow(leftTop)
        }

        binding.msgFileSize.visibleOrNull()?.apply {
            this.offsetToBelow(leftTop)
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        // The item's own height, from the bounds the parent assigned.
        val selfMeasuredHeight = bottom - top

        layoutNameAndSize(selfMeasuredHeight)

        if (binding.msgFileProgress.visibility != View.GONE) {
            // Placed at local 0,0 across the full width and height, so the progress view overlays
            // the other children.
            binding.msgFileProgress.layout(0, 0, right - left, selfMeasuredHeight)
        }
    }

    /**
     * A missing key gives 0.0, so a visible progress bar with no value shows 0.
     */
    private fun Variant.Map.getDoubleOrZero(key: String): Double {
        return if (has(key)) {
            getDouble(key)
        } else {
            0.0
        }
    }

    @VMProperty(name = 798421)
    fun onUpdateContent(data: Variant.Map) {
        (parent as? ChatItem.ChatItemView)?.apply {
            setHeader(data)
            setAlignment(data)
        }

        val type =
            data.getInt("ChatFileMessageInfoFields_kIntegerInfoIconType")
        binding.msgFileIcon.background = ChatFileIconHelper.getFileIcon(context, type)

        binding.msgFileName.text = data.getString("ChatFileMessageInfoFields_kStringInfoTitle")
        binding.msgFileSize.text = data.getString("ChatFileMessageInfoFields_kStringInfoSubTitle")

        val progressVisible = data.getBoolean("ChatFileMessageInfoFields_kBooleanInfoProgressVisible")
        // The fraction becomes an integer percent by truncation, for example 0.456 gives 45.6 and
        // then 45; a hidden bar is always reset to 0.
        val progressPercent =
            if (progressVisible) (data.getDoubleOrZero("ChatFileMessageInfoFields_kDoubleInfoProgress") * 100).toInt() else 0
        binding.msgFileProgress.visible = progressVisible
        binding.msgFileProgress.setProgress(progressPercent)
    }

    @VMProperty(name = 883938)
    fun onPreviewNavigate(data: Variant.Map) {
        val action = data.getInt("action")

        // Action 1 passes the whole map to the parent, action 2 opens the preview, and any other
        // value does nothing.
        when (action) {
            1 -> {
                (parent as? ChatItem.ChatItemView)?.setMessageInfo(data)
            }
            2 -> {
                val fileInfoMap = data.getMap("file_info")

                // Without a file_info map, the assert-level log entry is written and no navigation
                // happens.
                if (fileInfoMap == null) {
                    LoggerHolder.log(LogTag.LEVEL_ASSERT, LogTag.DEFAULT.name, null, null, "unknown_file", "unknown_method", 0)
                    return
                }

                val extras = Bundle().apply {
                    putString("file_path", fileInfoMap.getString("path"))
                }
                // The preview page gets only the path from file_info, under the key file_path, and
                // is started with the new-task flag.
                context.navigateToChatPage("wemeet://page/chat_file_preview", extras, Intent.FLAG_ACTIVITY_NEW_TASK)
            }
        }
    }

    override fun onClick(v: View?) {
        if (v == this) {
            getViewModel().handle(1061769)
        }
    }
}
