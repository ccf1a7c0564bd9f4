/*
 * An activity whose layout resource comes from its constructor argument, defaulting to the network
 * proxy settings layout, and is returned by getLayoutId.
 */
package com.tencent.wemeet.module.proxy.activity

import com.tencent.wemeet.module.proxy.R
import com.tencent.wemeet.sdk.base.BaseActivity

class NetworkProxyActivity(private val layoutId: Int = R.layout.wm_settings_activity_setting_network_proxy) :
    BaseActivity() {
    override fun getLayoutId(): Int {
        return layoutId
    }
}
