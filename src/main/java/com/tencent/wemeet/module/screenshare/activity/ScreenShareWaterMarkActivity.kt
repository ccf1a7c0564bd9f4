/*
 * Hosts the screen-share watermark setting screen. It inflates a view binding as its content, sets
 * an opaque white status bar once creation completes, and hands back presses to the setting view.
 */
package com.tencent.wemeet.module.screenshare.activity

import android.os.Bundle
import com.tencent.wemeet.module.screenshare.R
import com.tencent.wemeet.module.screenshare.databinding.ScreenShareWaterMarkBinding
import com.tencent.wemeet.sdk.base.BaseActivity

public class ScreenShareWaterMarkActivity : BaseActivity() {

    private lateinit var binding: ScreenShareWaterMarkBinding

    override fun shouldSetStatusBarColor() = true

    private val layoutId: Int = R.layout.wm_activity_screen_share_water_mark_setting

    override fun getLayoutId(): Int = layoutId

    override fun initContentView() {
        super.initContentView()
        binding = ScreenShareWaterMarkBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun onCreateComplete(savedInstanceState: Bundle?) {
        super.onCreateComplete(savedInstanceState)
        window.statusBarColor = 0xFFFFFFFF.toInt()
    }

    /**
     * Back presses go only to the setting view; the activity's default back handling is not called
     * here.
     */
    override fun onBackPressed() {
        binding.waterMarkSettingView.onBackPressed()
    }

}
