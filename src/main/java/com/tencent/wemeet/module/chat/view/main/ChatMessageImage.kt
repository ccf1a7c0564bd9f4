/*
 * Displays a chat image message as a thumbnail, with a progress icon and percentage text centred
 * over it. The view model pushes message data into onUpdateContent, which fills in the parent
 * ChatItemView and then calls updateImage to pick a source. The source is, in order, the sender's
 * local original, a downloaded thumbnail path, an asynchronously loaded thumbnail URL, or a
 * damaged-image placeholder. updateImage also sets clickAction, which onClick reads to decide
 * between opening ChattingImagePreviewActivity and forwarding to the view model.
 */
package com.tencent.wemeet.module.chat.view.main

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.tencent.wemeet.ktextensions.offsetToBelow
import com.tencent.wemeet.module.chat.R
import com.tencent.wemeet.module.chat.activity.ChattingImagePreviewActivity
import com.tencent.wemeet.module.chat.binding.MessageImageBinding
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMStatefulView
import com.tencent.wemeet.sdk.appcommon.mvvm.ViewModelMetadata
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.appcommon.mvvm.viewModel
import com.tencent.wemeet.sdk.image.ImageLoader
import com.tencent.wemeet.sdk.meeting.inmeeting.view.im.ChatImageUtil
import com.tencent.wemeet.sdk.meeting.inmeeting.view.im.ChatItem
import com.tencent.wemeet.sdk.view.gone
import com.tencent.wemeet.sdk.view.setVisible
import com.tencent.wemeet.sdk.view.visible

/**
 * 聊天图片
 */
@WemeetModule(name = "chat")
class ChatMessageImage @JvmOverloads constructor(
    ctx: Context, attrs: AttributeSet? = null, style: Int = 0
) : FrameLayout(ctx, attrs, style), View.OnClickListener, MVVMStatefulView, ChatItem {
    /**
     * Allows toggling whatever the expanded state is.
     */
    override fun canToggle(expanded: Boolean): Boolean = true

    override val viewModelMetadata = ViewModelMetadata(725666236)

    internal val binding = MessageImageBinding.inflate(LayoutInflater.from(ctx), this)

    // 1：点击打开大图预览，2：点击交给ViewModel处理
    internal var clickAction: Int = 0

    init {
        // The view listens to its own clicks, so onClick only has to handle v == this.
        setOnClickListener(this)
    }

    /**
     * Returns null for a missing key, so callers can treat missing and empty paths the same with
     * isNullOrEmpty.
     */
    private fun Variant.Map.optString(key: String): String? {
        return if (has(key)) getString(key) else null
    }

    /**
     * A missing key reads as 0, so a missing dimension is passed on as 0.
     */
    private fun Variant.Map.optInt(key: String): Int {
        return if (has(key)) getInt(key) else 0
    }

    /**
     * A missing progress key reads as 0.0, which shows as "0%".
     */
    private fun Variant.Map.optDouble(key: String): Double {
        return if (has(key)) getDouble(key) else 0.0
    }

    /**
     * Only GONE yields null, so INVISIBLE children still take up space in the centring below.
     */
    private fun View.visibleOrNull(): View? = takeIf { it.visibility != View.GONE }

    private fun View.getVerticalMargin(): Int {
        // LayoutParams here is FrameLayout.LayoutParams, and the cast throws if a child was given
        // another type.
        val lp = layoutParams as LayoutParams
        return lp.topMargin + lp.bottomMargin
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Android calls onFinishInflate only for views inflated from XML, so a view built in code
        // gets no mask colour here.
        binding.msgImageContent.maskColor = ContextCompat.getColor(context, R.color.wm_black_trans60)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        var availableHeight = bottom - top
        var childrenHeight = 0
        binding.msgImageProgressIcon.visibleOrNull()?.apply {
            childrenHeight += height + getVerticalMargin()
        }
        binding.msgImageProgressText.visibleOrNull()?.apply {
            childrenHeight += height + getVerticalMargin()
        }

        // The visible children are centred inside the padding. For example, with height 200,
        // padding 10/10 and children totalling 64, offset = 10 + (200 - 64 - 20) / 2 = 68, with
        // integer division rounding down.
        var offset = paddingTop + (availableHeight - childrenHeight - paddingTop - paddingBottom) / 2
        binding.msgImageProgressIcon.visibleOrNull()?.apply {
            // The value returned for the icon becomes the starting offset for the text below it.
            offset = offsetToBelow(offset)
        }

        binding.msgImageProgressText.visibleOrNull()?.apply {
            // The text is the last child, so its returned offset is not needed.
            offsetToBelow(offset)
        }
    }


    private fun dispatchAction() {
        viewModel.handle(551322)
    }

    private fun openPreview() {
        val owner = parent as? ChatItem.ChatItemView
        // Nothing opens when the parent is not a ChatItemView or has no message id.
        val messageId = owner?.getMessageId() ?: return
        context.startActivity(Intent(context, ChattingImagePreviewActivity::class.java).apply {
            putExtra("messageId", messageId)
            putExtra("situation", 1)
        })
    }

    override fun onClick(v: View?) {
        if (v == this) {
            // clickAction starts at 0, which matches neither branch, so clicks are ignored until
            // updateImage sets it.
            when (clickAction) {
                1 -> openPreview()
                2 -> dispatchAction()
            }
        }
    }

    internal fun updateProgress(show: Boolean, progress: (() -> Double)? = null) {
        binding.msgImageProgressIcon.setVisible(show)
        // With show true but no lambda, only the icon appears. The remote-URL branch uses this
        // while a thumbnail downloads.
        if (show && progress != null) {
            // The fraction is scaled and truncated, so 0.456 becomes 45 and shows as "45%".
            val progressValue = (progress() * 100).toInt()
            binding.msgImageProgressText.visible()
            binding.msgImageProgressText.text = String.format("%d%%", progressValue)
        } else {
            binding.msgImageProgressText.gone()
        }
    }

    // 返回true表示缩略图正在从网络异步加载
    private fun updateImage(fromSelf: Boolean, data: Variant.Map): Boolean {
        val imagePath = data.optString("ChatImageMessageInfoFields_kStringInfoSendOrigPath")
        // The sender's own message shows the local original file, sized with the original
        // dimensions.
        if (fromSelf && !imagePath.isNullOrEmpty()) {
            clickAction = 1
            val width = data.optInt("ChatImageMessageInfoFields_kIntegerInfoOrigWidth")
            val height = data.optInt("ChatImageMessageInfoFields_kIntegerInfoOrigHeight")
            ChatImageUtil.loadThumbnail(context, binding.msgImageContent, imagePath, width, height)
            return false
        }

        // This uses getInt, not optInt, so the status key must be present. A local thumbnail is
        // used only when the status equals 2 and a path exists.
        val downloadStatus = data.getInt("ChatImageMessageInfoFields_kIntegerInfoThumbDownloadStatus")
        val thumbPath = data.optString("ChatImageMessageInfoFields_kStringInfoThumbPath")
        if (downloadStatus == 2 && !thumbPath.isNullOrEmpty()) {
            clickAction = 1
            val width = data.getInt("ChatImageMessageInfoFields_kIntegerInfoThumbWidth")
            val height = data.getInt("ChatImageMessageInfoFields_kIntegerInfoThumbHeight")
            ChatImageUtil.loadThumbnail(context, binding.msgImageContent, thumbPath, width, height)
            return false
        }

        val width = data.getInt("ChatImageMessageInfoFields_kIntegerInfoThumbWidth")
        val height = data.getInt("ChatImageMessageInfoFields_kIntegerInfoThumbHeight")
        val imageUrl = data.optString("ChatImageMessageInfoFields_kStringInfoThumbUrl")
        // In this branch and the placeholder branch clickAction is left at whatever value it
        // already had.
        if (!imageUrl.isNullOrEmpty()) {
            updateProgress(true)
            // The listener receives this view and the thumbnail dimensions while the URL loads
            // into msgImageContent.
            ImageLoader.with(context).load(imageUrl)
                .addListener(ChatImageLoadListener(this, width, height))
                .into(binding.msgImageContent)
            // Returning true tells onUpdateContent to leave the progress state as set here.
            return true
        } else {
            binding.msgImageContent.setImageResource(R.drawable.wm_ic_thumb_damaged)
            ChatImageUtil.applyPlaceholderSize(binding.msgImageContent)
            return false
        }
    }

    @VMProperty(name = 574345)
    fun onUpdateContent(data: Variant.Map) {
        val fromSelf = ChatItem.isFromSelf(data)
        val msgStatus = data.getInt("ChatMsgBaseInfoFields_kIntegerBaseInfoMsgStatus")
        val owner = parent as? ChatItem.ChatItemView
        // Header, alignment and status are applied only when the parent is a ChatItemView.
        if (owner != null) {
            owner.setHeader(data)
            owner.setAlignment(fromSelf)
            owner.setMessageStatus(fromSelf, data)
        }

        val thumbAsync = updateImage(fromSelf, data)
        if (!thumbAsync) {
            when (msgStatus) {
                1 -> {
                    // updateProgress calls the lambda right away, so it reads the progress from
                    // this data.
                    updateProgress(true) { data.optDouble("ChatImageMessageInfoFields_kDoubleInfoProgress") }
                }
                else -> {
                    updateProgress(false)
                }
            }
        }
        // The mask follows msgStatus even when the thumbnail is still loading asynchronously.
        binding.msgImageContent.maskVisible = msgStatus == 1
    }

    companion object
}
