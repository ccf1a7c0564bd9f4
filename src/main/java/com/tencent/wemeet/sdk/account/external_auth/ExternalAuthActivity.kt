/*
 * An activity whose layout comes from the constructor, with the external-auth layout resource as
 * the default.
 */
package com.tencent.wemeet.sdk.account.external_auth

import com.tencent.wemeet.sdk.R
import com.tencent.wemeet.sdk.base.BaseActivity

class ExternalAuthActivity(private val layout: Int = R.layout.wm_activity_exter_auth) : BaseActivity() {

    override fun getLayoutId(): Int {
        return layout
    }
}
