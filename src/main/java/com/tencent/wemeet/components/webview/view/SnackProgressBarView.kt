package com.tencent.wemeet.components.webview.view

import android.content.Context
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import com.tencent.wemeet.components.webview.R
import com.tencent.wemeet.components.webview.binding.SnackProgressBarBinding
import com.tencent.wemeet.sdk.app.ActivityHelper
import com.tencent.wemeet.uikit.binding.TextViewUtil
import com.tencent.wemeet.uikit.theme.Theme
import com.tencent.wemeet.uikit.theme.ThemeManager
import com.tencent.wemeet.uikit.widget.ThemedLifecycle

/**
 * Snack bar holding a message, a progress bar and a close button; updateUi() reapplies text and
 * background, such as after a theme change.
 */
class SnackProgressBarView(context: Context, messageText: String) : ConstraintLayout(context), ThemedLifecycle {

    private val binding: SnackProgressBarBinding

    private var messageText: String = messageText

    override var currentTheme: Theme = ThemeManager.currentTheme

    init {
        // Registers with the theme lifecycle before the layout is inflated, and updateUi() then
        // fills in the message.
        onAttached()
        binding = SnackProgressBarBinding.inflate(
            LayoutInflater.from(context), this
        )
        updateUi()
    }

    override fun updateUi() {
        super.updateUi()
        applyContent()
    }

    /**
     * Deferred until the context reports ready, so callers must not rely on func running at once.
     */
    override fun postOnViewReady(func: () -> Unit) {
        ActivityHelper.runWhenActivityReady(context) {
            func()
        }
    }

    /**
     * Stores the text too, so a later updateUi() shows the latest message.
     */
    fun setMessageText(messageText: String) {
        this.messageText = messageText
        TextViewUtil.setTextIfChanged(binding.tvMessage, messageText)
    }

    fun setCloseClickListener(closeListener: OnClickListener) = binding.closeImage.setOnClickListener(closeListener)
    fun setProgress(progress: Int) {
        binding.progressBar.progress = progress
    }

    private fun applyContent() {
        TextViewUtil.setTextIfChanged(binding.tvMessage, messageText)
        setBackgroundResource(R.drawable.wm_bg_white_radius_4)
    }
}
