/*
 * Shows a consent dialog for vocal enhancement that sits at the bottom of the screen over a
 * transparent window. Its title, button labels and body text come from intent extras.
 * initContentView inflates the binding and lets a tap on the click layer close the dialog.
 * onInitViews then styles the window. onCreateComplete fills in the texts and turns the tint
 * substring of the body into a link that opens the privacy policy. The binding is lateinit, so
 * initContentView must run before the later steps.
 */
package com.tencent.wemeet.module.settings.activity

import android.graphics.Color
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.WindowManager
import androidx.annotation.LayoutRes
import com.tencent.wemeet.ktextensions.setOnThrottleClickListener
import com.tencent.wemeet.module.settings.R
import com.tencent.wemeet.module.settings.binding.VocalEnhancementPermissionBinding
import com.tencent.wemeet.sdk.base.BaseActivity
import com.tencent.wemeet.sdk.privacy.PrivacyUrls
import com.tencent.wemeet.sdk.uikit.util.TextSpanHelper
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import com.tencent.wemeet.sdk.view.OnlyPrivacyBrowserActivity

/**
 * 人声增强弹窗
 */
class VocalEnhancementPermissionActivity(@LayoutRes private val layoutResId: Int = R.layout.wm_settings_activity_vocal_enhancement_permission) : BaseActivity() {

    override fun getLayoutId(): Int {
        return layoutResId
    }

    companion object

    private lateinit var binding: VocalEnhancementPermissionBinding

    fun enableViewBinding(): Boolean = true

    override fun onPreInit(savedInstanceState: Bundle?) {
        // The translucent navigation flag is added before super.onPreInit runs, so it is already
        // on the window during the base pre-init.
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
        super.onPreInit(savedInstanceState)
    }

    override fun onInitViews() {
        super.onInitViews()
        // Runs after initContentView, so the window is styled once the content view is in place.
        setupDialogWindow()
    }

    override fun initContentView() {
        super.initContentView()
        binding = VocalEnhancementPermissionBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // A tap on the click layer only closes the dialog; this handler records no choice.
        binding.layoutClick.setOnThrottleClickListener {
            finish()
        }
    }

    override fun onCreateComplete(savedInstanceState: Bundle?) {
        super.onCreateComplete(savedInstanceState)
        // A missing title or button extra sets null text. The body is replaced only when both
        // content and tint_content are non-empty; otherwise tvContent keeps its layout text.
        intent?.let { intent ->
            LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "vocal enhance , data=${intent.data}", null,
                    "unknown_file", "unknown_method", 0)
            binding.tvTitle.text = intent.getStringExtra("title")
            binding.tvAgree.text = intent.getStringExtra("positive")
            binding.tvDisagree.text = intent.getStringExtra("negative")
            val content = intent.getStringExtra("content")
            val tint = intent.getStringExtra("tint_content")
            if (!content.isNullOrEmpty() && !tint.isNullOrEmpty()) {
                // Only the first occurrence is linked. For content "Read the policy" and tint
                // "policy", start is 9 and the span covers 9 until 15.
                val start = content.indexOf(tint)
                // On click, the handler logs, tells rootRef that the policy was clicked, then
                // opens the privacy policy URL in the privacy browser activity.
                val spannable = TextSpanHelper.createSpannable(this, content, start,
                        start + tint.length, clickInterval = 1000, function = {
                    LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "vocal enhance Action_VocalEnhancementPermission_kPolicy",
                            null, "unknown_file", "unknown_method", 0)
                    binding.rootRef.onPolicyClicked()
                    OnlyPrivacyBrowserActivity.launch(
                            this,
                            PrivacyUrls.privacyPolicyUrl
                    )
                })
                // LinkMovementMethod lets the clickable span receive taps, and the transparent
                // highlight hides the press colour on the link.
                binding.tvContent.movementMethod = LinkMovementMethod()
                binding.tvContent.highlightColor = Color.TRANSPARENT
                binding.tvContent.setText(spannable)
            }
        }
    }

    /**
     * Makes the window full screen with bottom gravity, a transparent status bar and a transparent
     * background, so only the layout's own views show. It also sets the dialog to finish when
     * touched outside.
     */
    private fun setupDialogWindow() {
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT
        window.setGravity(Gravity.BOTTOM)
        // The attributes are read, edited and then assigned back, so the window applies the new
        // width and height.
        val lp = window.attributes
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.height = WindowManager.LayoutParams.MATCH_PARENT
        window.attributes = lp
        setFinishOnTouchOutside(true)
        window.setBackgroundDrawableResource(android.R.color.transparent)
    }

    fun applyDefaultWindowStyle(): Boolean {
        return false
    }

    fun isDialogStyle(): Boolean {
        return true
    }
}
