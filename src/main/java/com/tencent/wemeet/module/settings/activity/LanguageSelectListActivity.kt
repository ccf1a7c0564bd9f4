/*
 * Language selection screen. initContentView inflates the binding and sets its root as the content
 * view. onInitViews then configures the header with a title and a text-only cancel button that
 * finishes the activity.
 */
package com.tencent.wemeet.module.settings.activity

import android.view.View
import com.tencent.wemeet.module.settings.R
import com.tencent.wemeet.module.settings.binding.LanguageSelectListBinding
import com.tencent.wemeet.sdk.base.BaseActivity
import com.tencent.wemeet.sdk.util.DensityUtil

class LanguageSelectListActivity(private val layoutId: Int = R.layout.wm_settings_activity_language_select_list) :
    BaseActivity() {
    override fun getLayoutId(): Int = layoutId

    private lateinit var binding : LanguageSelectListBinding

    /**
     * This is a computed property with no backing field, so every read returns true.
     */
    val enableTitleBar: Boolean
        get() = true

    override fun initContentView() {
        super.initContentView()
        binding = LanguageSelectListBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    /**
     * The header is configured here because binding exists only after initContentView.
     */
    override fun onInitViews() {
        super.onInitViews()
        setupHeader()
    }

    private fun setupHeader() {
        val title = getString(R.string.wm_language_select_list_activity_select_language)
        // Both dimension resources go through DensityUtil.dp2px, and the title and the cancel text
        // share the same size.
        val textSize = DensityUtil.dp2px(com.tencent.wemeet.module.base.R.dimen.wm_schedule_common_text_size).toFloat()
        val space = DensityUtil.dp2px(com.tencent.wemeet.module.base.R.dimen.wm_schedule_common_space)
        this.binding.detailInfoHeader.apply {
            setMiddleText(title)
            setMiddleTextSize(textSize)

            // The left side shows only the localized cancel text, with no icon.
            setLeftOnlyText(context.getString(com.tencent.wemeet.module.base.R.string.wm_cancel))

            setLeftOnlyTextSize(textSize)
            // The shared space value moves the cancel text along the horizontal axis.
            setLeftOnlyTextXOffset(space)
            setLeftClickListener { onBackClicked(it) }
        }
    }

    private fun onBackClicked(v: View) {
        this.finish()
    }
}
