/*
 * A themed snack bar view with a message, an optional right-hand action link and an optional icon.
 * applyUiData styles the text, starts loading the background and then runs layoutContent, which
 * picks the view for the action based on the width of its text. postOnViewReady runs the callback
 * on the UI thread once a background is set; until then it keeps the callback in dismissCallback,
 * and onDetach clears it. setMessageText and applyUiData read binding, so calling them before
 * binding is assigned throws UninitializedPropertyAccessException.
 */
package com.tencent.wemeet.uikit.widget.popup

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.tencent.wemeet.sdk.app.ActivityHelper
import com.tencent.wemeet.uikit.binding.TextViewUtil
import com.tencent.wemeet.uikit.databinding.WmuiHolderSnackBarBinding
import com.tencent.wemeet.uikit.loader.DimensionLoader
import com.tencent.wemeet.uikit.loader.popup.SnackBarLoader
import com.tencent.wemeet.uikit.theme.Theme
import com.tencent.wemeet.uikit.widget.ThemedLifecycle
import com.tencent.wemeet.uikit.widget.text.TextLink

class WMSnackBarView protected constructor() : ConstraintLayout(null), ThemedLifecycle {
    override lateinit var currentTheme: Theme
    var dismissCallback: (() -> Unit)? = null
    private lateinit var binding: WmuiHolderSnackBarBinding
    private var messageText: String? = null
    private var rightActionText: String? = null
    private var actionClickListener: ((View) -> Unit)? = null
    private var iconResId: String? = null

    fun setMessageText(messageText: String) {
        // Stored so layoutContent can set the message again.
        this.messageText = messageText
        TextViewUtil.setTextIfChanged(binding.tvMessage, messageText)
    }

    private fun layoutContent() {
        setPadding(
            DimensionLoader.dpToPx(22f),
            DimensionLoader.dpToPx(6f),
            DimensionLoader.dpToPx(16f),
            DimensionLoader.dpToPx(14f)
        )
        binding.let {
            // 右侧只显示短文本链接时，消息文本不需要额外的右边距
            var needMessageMargin = true
            // Action text at least 88dp wide goes in firstLink, with space hidden. Shorter text
            // goes in tvRightAction and leaves the message without an end margin. At 3x density,
            // 88dp is 264px, so text measuring 120px counts as short.
            if (!TextUtils.isEmpty(rightActionText)) {
                // 文本超过88dp认为是长文本
                val isLongText =
                    TextViewUtil.measureTextWidth(it.tvRightAction, rightActionText) >= DimensionLoader.dpToPx(88f)
                if (isLongText) {
                    it.space.visibility = View.GONE
                    it.firstLink.visibility = View.VISIBLE
                    it.firstLink.setTextLink(TextLink(rightActionText, actionClickListener))
                } else {
                    it.tvRightAction.visibility = View.VISIBLE
                    it.tvRightAction.setTextLink(TextLink(rightActionText, actionClickListener))
                    needMessageMargin = false
                }
            }
            // Adds a 10dp end margin to the message when there is no action or the action is long.
            if (needMessageMargin) {
                (it.tvMessage.layoutParams as? ViewGroup.MarginLayoutParams)?.marginEnd =
                    DimensionLoader.dpToPx(10f)
                it.tvMessage.requestLayout()
            }

            // The icon is shown only for a non-empty resource id.
            if (!TextUtils.isEmpty(iconResId)) {
                it.iconButton.visibility = View.VISIBLE
                it.iconButton.setImageResId(iconResId)
            }
        }
        TextViewUtil.setTextIfChanged(binding.tvMessage, messageText)
    }


    override fun applyUiData() {
        super.applyUiData()
        val snackBarUiData = SnackBarLoader.getSnackBarUiData()
        TextViewUtil.applyTextStyle(
            tv = binding.tvMessage,
            textSize = snackBarUiData.textSize,
            textColor = snackBarUiData.textColor,
            font = null,
            style = snackBarUiData.textStyle,
            lineSpacingMultiplier = snackBarUiData.textLineSpacingMulti,
        )
        binding.tvRightAction.setTextSize(snackBarUiData.textSize)
        binding.firstLink.setTextSize(snackBarUiData.textSize)

        // Loads the background, and passes this view and the same UI data to the callback that
        // receives it.
        SnackBarLoader.loadSnackBarBgDrawable(this, PopupBackgroundCallback(this, snackBarUiData))

        layoutContent()
    }

    override fun postOnViewReady(func: () -> Unit) {
        ActivityHelper.postToUiThread(context) {
            // A non-null background means the view is ready, so the callback runs now.
            if (background != null) {
                func.invoke()
            } else {
                dismissCallback = func
            }
        }
    }

    override fun onDetach() {
        super.onDetach()
        dismissCallback = null
    }

    companion object
}
