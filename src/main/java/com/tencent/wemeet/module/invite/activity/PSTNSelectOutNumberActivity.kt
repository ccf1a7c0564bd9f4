/*
 * Activity that only supplies its layout to BaseActivity. The layout defaults to the PSTN
 * out-number selection screen and can be overridden through the constructor.
 */
package com.tencent.wemeet.module.invite.activity

import androidx.annotation.LayoutRes
import com.tencent.wemeet.module.invite.R
import com.tencent.wemeet.sdk.base.BaseActivity

class PSTNSelectOutNumberActivity(
    @LayoutRes private val layoutRes: Int = R.layout.wm_invite_pstn_select_out_number
) : BaseActivity() {

    override fun getLayoutId(): Int {
        return layoutRes
    }
}
