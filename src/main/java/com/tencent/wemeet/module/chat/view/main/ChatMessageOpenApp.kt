/*
 * Renders an open-app chat message as either a standard card (image, title, description, bottom
 * icon and label) or a goods card, switching between them on each view-model update. The view
 * inflates its binding into itself and registers itself as its own click listener, so clicks on it
 * go to the view model as an action. onUpdateContent reads the layout type and toggles the two
 * layout parents. It then hands header, alignment and status to an enclosing ChatItemView and
 * fills the standard fields. The goods fields are filled only when the goods layout is chosen.
 */
package com.tencent.wemeet.module.chat.view.main

import android.content.Context
import android.graphics.Paint
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.bumptech.glide.request.RequestOptions
import com.tencent.wemeet.module.chat.R
import com.tencent.wemeet.module.chat.binding.MessageOpenAppBinding
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMStatefulView
import com.tencent.wemeet.sdk.appcommon.mvvm.ViewModelMetadata
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.appcommon.mvvm.getViewModel
import com.tencent.wemeet.sdk.image.ImageLoader
import com.tencent.wemeet.sdk.meeting.inmeeting.view.im.ChatItem
import com.tencent.wemeet.sdk.util.log.LogHelper
import com.tencent.wemeet.sdk.view.setVisible

@WemeetModule(name = "chat")
class ChatMessageOpenApp @JvmOverloads constructor(ctx: Context, attrs: AttributeSet? = null, style: Int = 0) :
    LinearLayout(ctx, attrs, style), View.OnClickListener, ChatItem, MVVMStatefulView {
    override val viewModelMetadata = ViewModelMetadata(type = 1071790878)

    /**
     * Inflates the message layout with this view as parent, so the card's children sit directly
     * inside this vertical LinearLayout.
     */
    private val binding = MessageOpenAppBinding.inflate(LayoutInflater.from(context), this)

    override val isRead: Boolean get() = false

    /**
     * Only clicks whose source is this view itself reach the view model; init registers this view
     * as its own listener.
     */
    override fun onClick(v: View) {
        if (v == this) {
            getViewModel().handle(958277)
        }
    }

    init {
        orientation = VERTICAL
        setOnClickListener(this)

    }

    /**
     * The has check makes an absent key yield null; the OrEmpty variant below gives a non-null
     * fallback for the goods image load.
     */
    private fun Variant.Map.getStringOrNull(key: String) = if (this.has(key)) this.getString(key) else null

    private fun Variant.Map.getStringOrEmpty(key: String) = if (this.has(key)) this.getString(key) else ""

    /**
     * Shows and loads the image only for a non-blank URL; a null, empty or whitespace-only URL
     * hides the view and starts no request.
     */
    private fun setImageFromMap(view: ImageView, payload: Variant.Map, key: String) {
        val url = payload.getStringOrNull(key)
        val isVisible = !url.isNullOrBlank()
        view.setVisible(isVisible)
        if (isVisible) {
            ImageLoader.with(view.context).load(url).into(view)
        }
    }

    @VMProperty(name = 1008014)
    fun onUpdateContent(data: Variant.Map) {
        // An absent layout-type key falls back to 0; only value 1 selects the goods card, so 0, 2
        // or any other value shows the standard layout.
        val layoutType = if (data.has("ChatOpenappMessageInfoFields_kIntegerInfoContentLayoutType")) {
            LogHelper.logInfo("data contain layoutType value")
            data.getInt("ChatOpenappMessageInfoFields_kIntegerInfoContentLayoutType")
        } else {
            0
        }
        val isGoodsCardLayout = layoutType == 1
        LogHelper.logInfo("onUpdateContent isGoodsCardLayout $isGoodsCardLayout")
        // Exactly one of the two layout parents is visible after each update.
        binding.goodsParent.setVisible(isGoodsCardLayout)
        binding.msgOpenAppParent.setVisible(!isGoodsCardLayout)

        // 发送人、对齐方式和消息状态交给父容器 ChatItemView 处理
        val isFromSelf = ChatItem.isFromSelf(data)
        (parent as? ChatItem.ChatItemView)?.apply {
            // Runs only when the parent is a ChatItemView; otherwise header, alignment and status
            // are left untouched.
            setHeader(data)
            setAlignment(data)
            setMessageStatus(isFromSelf, data)
        }

        setImageFromMap(
            binding.msgOpenAppImage,
            data,
            "ChatOpenappMessageInfoFields_kStringInfoImage"
        )
        setImageFromMap(
            binding.msgOpenAppBottomIcon,
            data,
            "ChatOpenappMessageInfoFields_kStringInfoIconUrl"
        )
        // An absent key sets null text, which clears whatever an earlier binding left in the
        // field.
        binding.msgOpenAppTitle.text = data.getStringOrNull(
            "ChatOpenappMessageInfoFields_kStringInfoTitle"
        )
        binding.msgOpenAppTitle.typeface = Typeface.DEFAULT
        binding.msgOpenAppDescription.text =
            data.getStringOrNull("ChatOpenappMessageInfoFields_kStringInfoDescription")
        binding.msgOpenAppBottomText.text =
            data.getStringOrNull("ChatOpenappMessageInfoFields_kStringInfoIconName")

        if (isGoodsCardLayout) {
            // With no extension map the goods views are not written and the title stays non-bold.
            val goodsData = data.getMap("ChatOpenappMessageInfoFields_kPtrInfoExtData")
            LogHelper.logInfo("goodsData : $goodsData")
            goodsData?.apply {
                val goodsImage = goodsData.getStringOrEmpty(
                    "ChatOpenappMessageGoodsInfoFields_kStringGoodsInfoGoodsImage"
                )
                // The default goods icon is shown if the image load fails.
                val requestOptions = RequestOptions().error(R.drawable.wm_icon_chat_goods_default)
                ImageLoader.with(this@ChatMessageOpenApp.context).load(goodsImage)
                    .apply(requestOptions)
                    .into(binding.contentIcon)
                binding.contentTitle.text = goodsData.getStringOrNull(
                    "ChatOpenappMessageGoodsInfoFields_kStringGoodsInfoGoodsName"
                )
                binding.current.text = goodsData.getStringOrNull(
                    "ChatOpenappMessageGoodsInfoFields_kStringGoodsInfoCurrentPrice"
                )
                binding.original.text = goodsData.getStringOrNull(
                    "ChatOpenappMessageGoodsInfoFields_kStringGoodsInfoOriginalPrice"
                )
                // The original price is shown only when the discount flag is true.
                binding.original.setVisible(
                    goodsData.getBoolean(
                        "ChatOpenappMessageGoodsInfoFields_kBooleanGoodsInfoHasDiscount"
                    )
                )
                binding.original.paint.apply {
                    // Assigning flags replaces all existing paint flags with just anti-aliasing
                    // and strike-through, so the original price is drawn crossed out.
                    flags = Paint.ANTI_ALIAS_FLAG or Paint.STRIKE_THRU_TEXT_FLAG
                }
                // The bold title is set only on the goods path; every binding resets it to normal above.
                binding.msgOpenAppTitle.typeface = Typeface.DEFAULT_BOLD
            }
        }
    }
}
