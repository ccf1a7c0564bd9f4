/*
 * Hosts the contact search screen with a layout id given at construction, and hides the soft
 * keyboard when finishing.
 */
package com.tencent.wemeet.sdk.meeting.inmeeting

import com.tencent.wemeet.sdk.R
import com.tencent.wemeet.sdk.base.BaseActivity
import com.tencent.wemeet.sdk.util.KeyboardHelper

class PSTNSearchContactsActivity(private val layoutId: Int = R.layout.wm_activity_search_contacts) : BaseActivity() {
    override fun getLayoutId(): Int {
        return layoutId
    }

    override fun finish() {
        // The keyboard is hidden before the activity finishes.
        KeyboardHelper.hideKeyboard(this)
        super.finish()
    }
}
