/*
 * Declares the contract that both bullet lists implement and gives them shared default code for
 * binding rows: text messages, red-packet sender and hint lines, and emoji bullets. The defaults
 * cast the implementer to View through asView, so only View subclasses can use them. Text binding
 * builds the sender prefix and the message in one reused StringBuilder. It then measures the name
 * against the free width and moves the name to its own line when it does not fit. The
 * sender-and-hint and emoji binders wait for layout with post and then choose a one-line or
 * two-line layout. BulletConfig holds one height shared by all lists.
 */
package com.tencent.wemeet.module.chat.view.bullet

import android.content.Context
import android.content.res.Configuration
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.tencent.wemeet.ktextensions.getColor
import com.tencent.wemeet.module.chat.R
import com.tencent.wemeet.sdk.app.AppGlobals
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.base.LocaleManager
import com.tencent.wemeet.sdk.uikit.util.TextSpanHelper
import com.tencent.wemeet.sdk.util.BitmapUtil
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import com.tencent.wemeet.sdk.view.asAutoDisposable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * 弹幕展示组件
 */

interface BulletListInterface {
    /**
     * Receives the list's gestures and scroll state; null when nobody listens.
     */
    var listener: BulletListener?

    fun setExpanded(expand: Boolean)
    fun onImmersiveModeChanged(enterImmersive: Boolean)
    fun getMsgList(): Variant.List
    fun onMsgItemChanged(newValue: Variant.Map)
    fun showBullet(data: Variant.Map)

    interface BulletListener {
        fun setMaskVisible(isVisible: Boolean)
        fun onPauseChanged(isPause: Boolean)
        fun onBulletClick(view: View, data: Variant.Map)
        fun onScrollEnd(isAtEnd: Boolean)
        fun onContentChanged()
        fun onScrollDragging()
        fun onProgress(progress: Long)
        fun onBulletLongClick(view: View, data: Variant.Map)
        fun onBulletBound(view: View, data: Variant.Map)
        fun onBulletShown(view: View, data: Variant.Map)
        fun onBulletHidden(view: View, data: Variant.Map)
    }

    /**
     * Calling any default method on an implementer that is not a View throws ClassCastException.
     */
    private fun asView(): View = this as View

    fun bindTextContent(
        textContentView: View,
        param: Variant.Map,
    ) {
        val tvAllContent: TextView = textContentView.findViewById(R.id.tvAllContent)
        val tvSender: TextView = textContentView.findViewById(R.id.tvSender)
        val senderLL: LinearLayout = textContentView.findViewById(R.id.senderLL)
        // An update_type of 1 marks an emoji bullet: no prefix or colon is built, and the message
        // is appended straight after the sender text.
        val fromEmoji: Boolean = param.getInt("update_type") == 1
        val msgType = param.getInt("msg_type")
        val receiverName = getStringOrDefault(param, "msg_receiver", "")
        val youLabel = getStringOrDefault(param, "you_label", "")
        val privateLabel = getStringOrDefault(param, "private_chat_label", "")
        val targetName = getStringOrDefault(param, "msg_receiver", "")
        val senderInfo = param.getString("msg_sender")
        val msg = getStringOrDefault(param, "msg_content", "")
        val isSelf = param.getBoolean("from_self")
        // Each joinWords call clears this builder, so the branches below rebuild the prefix from
        // scratch instead of extending senderInfo.
        val stringBuilder = StringBuilder()
        stringBuilder.append(senderInfo)
        if (!fromEmoji) {
            // For msg_type 2, an own message joins youLabel, privateLabel and receiverName and
            // then adds a colon. With labels "A", "B", "C" this gives " A B C:". Another user's
            // message joins receiverName, privateLabel and youLabel instead. Both cases replace
            // the sender text appended above.
            if (msgType == 2) {
                if (isSelf) {
                    joinWords(stringBuilder, youLabel, privateLabel, receiverName)
                    stringBuilder.append(":")
                } else {
                    joinWords(stringBuilder, receiverName, privateLabel, youLabel)
                }
            } else if (msgType == 0 && !TextUtils.isEmpty(targetName)) {
                // For msg_type 0 with a non-empty target, the sender and target are joined by
                // spaces and a colon is added. An empty targetName falls through to the plain
                // "sender:" case.
                joinWords(stringBuilder, senderInfo, targetName)
                stringBuilder.append(":")
            } else {
                stringBuilder.append(":")
            }
        }

        // trim drops the leading space that joinWords adds. The length of name later sets the end
        // of the coloured span.
        val name = stringBuilder.toString().trim()
        if (fromEmoji) {
            stringBuilder.append(msg)
        } else {
            // joinWords clears the builder again, so content is " name msg". For example, name
            // "Ann:" and msg "hi" give "Ann: hi" after trim.
            joinWords(stringBuilder, name, msg)
        }

        val content = stringBuilder.trim()

        tvSender.text = name
        val paint = tvSender.paint.apply { textSize = tvSender.textSize }
        // The free width is the list view's width minus the start margin and the row's horizontal
        // padding. Before layout this can be 0 or negative, and the check below then keeps the
        // single-block layout.
        val measureWidth = asView().width - getMarginStart() - textContentView.paddingLeft - textContentView.paddingRight
        val width = paint.measureText(name)

        // Example: with measureWidth 400 and a 450px name, the name sits alone in senderLL and the
        // message gets up to 2 lines. Otherwise the name and message share up to 3 lines.
        if (measureWidth.toFloat() > 0 && width > measureWidth) {
            // 昵称超出最大宽度，昵称单独一行显示
            senderLL.isVisible = true
            tvSender.text = name
            tvAllContent.maxLines = 2
            tvAllContent.text = msg
        } else {
            senderLL.isGone = true
            tvAllContent.maxLines = 3
            tvAllContent.text = content
            // 设置昵称颜色
            setBulletTextColor(tvAllContent, 0, name.length, R.color.wm_red_packet_sender_text_color)
        }

        tvAllContent.isVisible = true
    }

    /**
     * The current text is wrapped in a new SpannableString, which keeps spans already on a Spanned
     * text and adds the colour on top. start and end must lie within the text.
     */
    fun setBulletTextColor(tvText: TextView, start: Int, end: Int, color: Int) {
        val sp = SpannableString(tvText.text)
        sp.setSpan(
            ForegroundColorSpan(asView().getColor(color)),
            start, end,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        tvText.text = sp
    }

    /**
     * Landscape uses its own margin dimension, and every other orientation uses the default one.
     */
    fun getMarginStart(): Int {
        val marginSize = asView().resources.getDimensionPixelOffset(R.dimen.wm_in_meeting_floating_red_packet_frame_margin_left)
        val configuration = asView().context.resources.configuration
        return if (configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // 横屏
            asView().resources.getDimensionPixelOffset(R.dimen.wm_in_meeting_floating_red_packet_frame_margin_left_landscape)
        } else {
            marginSize
        }
    }

    /**
     * 设置发送者和提示语展示
     *
     * 昵称一行可显示时：昵称和提示语都显示在tvSender内
     * 昵称超出一行时：tvSender昵称显示一行，tvHintTwo显示提示语
     */
    fun bindSenderAndHint(
        context: Context,
        param: Variant.Map,
        tvSender: TextView,
        tvHintTwo: TextView,
    ) {
        val msgSender = param.getString("msg_sender")
        val descTipsText = param.getString("desc")
        // 描述部分内容设置文本颜色
        val colorRes = if (LocaleManager.isChineseSelected()) R.color.wm_r4 else R.color.wm_white
        val spanColor = ContextCompat.getColor(context, colorRes)
        // These offsets index into desc. They are shifted by the sender length once desc is
        // appended to the name.
        val descTipsClickRangeStart = param.getInteger("desc_click_range_start").toInt()
        val descTipsClickRangeEnd = param.getInteger("desc_click_range_end").toInt()
        val hint: Spannable = TextSpanHelper.createSpannable(
            context, descTipsText, descTipsClickRangeStart,
            descTipsClickRangeEnd, spanColor
        )
        // 先显示昵称，布局完成后按宽度决定展示方式
        tvSender.text = msgSender
        val allContent = "$msgSender$descTipsText"
        // post runs after layout, so tvSender.width is known by then. A width of 0 is treated as
        // fitting.
        tvSender.post {
            val paint = tvSender.paint.apply { textSize = tvSender.textSize }
            // Example: a 300px name in a 250px-wide tvSender needs the second line. At width 0 the
            // check always picks the single view.
            val isNoNeedHintTwo = !(paint.measureText(msgSender) > tvSender.width && tvSender.width != 0)
            if (isNoNeedHintTwo) {
                tvSender.maxLines = 2 // 完整文案都在tvSender内显示
                tvHintTwo.visibility = View.GONE
                // The span offsets move by msgSender.length because desc now follows the name. A
                // 5-character sender with range 2..6 gives 7..11.
                tvSender.text = TextSpanHelper.createSpannable(
                    context, allContent,
                    msgSender.length + descTipsClickRangeStart,
                    msgSender.length + descTipsClickRangeEnd, spanColor
                )
                // This runs after the hint span is set, and setBulletTextColor keeps that span, so
                // both colours show.
                setBulletTextColor(tvSender, 0, msgSender.length, R.color.wm_red_packet_sender_text_color)
            } else {
                tvSender.text = msgSender // 昵称和提示语分别显示两行让提示语自动换行
                tvHintTwo.text = hint
                tvSender.maxLines = 1 // 昵称截断显示
                tvHintTwo.visibility = View.VISIBLE
                // The whole of tvSender is coloured here because the hint now lives in tvHintTwo.
                tvSender.setTextColor(context.resources.getColor(R.color.wm_red_packet_sender_text_color))
            }
        }
    }

    fun generateEmojiText(
        view: View,
        param: Variant.Map,
        textView: TextView,
        imageView: ImageView,
        imageViewTwo: ImageView,
    ) {
        val msgSender = param.getString("msg_sender")
        val imagePath = param.getString("bullet_image_path")
        textView.text = "$msgSender:"

        // This uses the same width check as bindSenderAndHint: a name wider than textView puts the
        // image in imageViewTwo, otherwise it goes in imageView.
        textView.post {
            val paint = textView.paint.apply { textSize = textView.textSize }
            val noNeedHint2 = !(paint.measureText(msgSender) > textView.width && textView.width != 0)
            if (noNeedHint2) {
                imageView.visibility = View.VISIBLE
                imageViewTwo.visibility = View.GONE
            } else {
                imageView.visibility = View.GONE
                imageViewTwo.visibility = View.VISIBLE
            }
            // The decode runs in a coroutine on the main dispatcher and is tied to view through
            // asAutoDisposable. The bitmap goes to whichever image view was made visible above. A
            // missing file is only logged.
            GlobalScope.launch(Dispatchers.Main) {
                val bitmap = BitmapUtil.decodeFileAsync(imagePath)
                if (bitmap == null) {
                    LoggerHolder.log(
                        LogTag.LEVEL_ERROR, LogTag.DEFAULT.name,
                        "bullet res image file not exist, imagePath : $imagePath",
                        null, "unknown_file", "unknown_method", 0
                    )
                } else {
                    if (imageViewTwo.isVisible) {
                        imageViewTwo.setImageBitmap(bitmap)
                    } else if (imageView.isVisible) {
                        imageView.setImageBitmap(bitmap)
                    }
                }
            }.asAutoDisposable(view)
        }
    }

    /**
     * 清空后以空格拼接所有非空内容
     */
    private fun joinWords(builder: StringBuilder, vararg words: String?): String {
        // Any text already in the builder is lost. Each non-empty word gets a leading space, so
        // the result starts with a space that callers trim.
        builder.setLength(0)
        words.forEach(fun(word: String?) {
            appendWord(builder, word)
        })
        return builder.toString()
    }

    private fun appendWord(builder: StringBuilder, word: String?) {
        @Suppress("NAME_SHADOWING")
        var word = word

        // Null and empty words are skipped, so missing labels leave no double spaces.
        if (!TextUtils.isEmpty(word)) {
            word = " $word"
            builder.append(word)
        }
    }

    /**
     * default is returned only when the key is absent. A key that is present is read as is.
     */
    private fun getStringOrDefault(map: Variant.Map, key: String, default: String): String {
        return if (map.has(key)) map.getString(key) else default
    }

    companion object BulletConfig {
        /**
         * This is read once from the application resources when the companion is first used, and
         * it is shared by all lists. BulletContainer refreshes it on a configuration change.
         */
        var bulletHeight = AppGlobals.getApplication().resources.getDimensionPixelSize(R.dimen.wm_inmeeting_bullet_height)
    }
}
