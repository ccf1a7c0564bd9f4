/*
 * Shows the network check screen from a layout given to the constructor, then gives the header its
 * default action. The layout must contain a HeaderView with id headerView, or the call on the
 * lookup result throws.
 */
package com.tencent.wemeet.module.settings.activity

import androidx.annotation.LayoutRes
import com.tencent.wemeet.module.settings.R
import com.tencent.wemeet.sdk.base.BaseActivity
import com.tencent.wemeet.sdk.base.widget.HeaderView

/**
 * 网络检测
 */
class SettingNetworkDetectorActivity(@LayoutRes private val layoutResId: Int =
                                             R.layout.wm_settings_activity_setting_network_detector) :
        BaseActivity() {

    override fun getLayoutId(): Int {
        return layoutResId
    }

    override fun onInitViews() {
        super.onInitViews()
        findViewById<HeaderView>(R.id.headerView).setDefaultAction(this)
    }
}
