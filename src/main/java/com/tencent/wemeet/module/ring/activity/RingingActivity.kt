package com.tencent.wemeet.module.ring.activity

import android.os.Bundle
import com.tencent.wemeet.ktextensions.setStatusBarColor
import com.tencent.wemeet.module.ring.R
import com.tencent.wemeet.module.ring.databinding.RingingActivityBinding
import com.tencent.wemeet.sdk.activity.ActivityKey
import com.tencent.wemeet.sdk.base.BaseActivity

@ActivityKey(1L)
class RingingActivity : BaseActivity() {

    override fun getLayoutId(): Int {
        return R.layout.wm_ring_activity_ringing
    }

    override fun isTransparentStatusBar(): Boolean {
        return true
    }

    override fun onPreInit(bundle: Bundle?) {
        super.onPreInit(bundle)

        setStatusBarColor(R.color.wm_ring_ringing_page_bg)
    }

    override fun shouldSetStatusBarColor(): Boolean {
        return false
    }

    override fun isFullscreenMode(): Boolean {
        return true
    }

    override fun isSwipeBackEnabled(): Boolean {
        return true
    }

    private lateinit var binding: RingingActivityBinding

    override fun inflateContent() {
        super.inflateContent()

        binding = RingingActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun onBackPressed() {
        binding.ringingView.onBackPressed()
        super.onBackPressed()
    }
}
