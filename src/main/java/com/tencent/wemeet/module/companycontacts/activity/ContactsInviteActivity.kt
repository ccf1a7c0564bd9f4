/*
 * Hosts the invite list view in a BaseActivity, inflating its binding in initContentView and
 * forwarding onStart and onStop to that view after the activity's own callbacks. There is no back
 * override here, so back presses go straight to BaseActivity.
 */
package com.tencent.wemeet.module.companycontacts.activity

import android.os.Bundle
import androidx.annotation.LayoutRes
import com.tencent.wemeet.module.companycontacts.R
import com.tencent.wemeet.module.companycontacts.binding.InviteActivityBinding
import com.tencent.wemeet.sdk.base.BaseActivity
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

class ContactsInviteActivity (@LayoutRes private val layoutRes: Int = R.layout.wm_company_contacts_invite_activity) : BaseActivity() {

    private lateinit var binding: InviteActivityBinding
    private var immersive: Boolean = true

    override fun getLayoutId(): Int {
        return layoutRes
    }

    override fun isImmersive(): Boolean {
        return immersive
    }

    override fun onCreateComplete(bundle: Bundle?) {
        super.onCreateComplete(bundle)
        // A page recreated from saved state is closed
        if (bundle != null) {
            // Logs the instance and bundle hash codes before finish, so a closed restored instance
            // can be traced.
            LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "hashCode = ${hashCode()}, savedInstanceState = ${bundle.hashCode()}", null, "unknown_file", "unknown_method", 0)
            finish()
        }
    }

    override fun initContentView() {
        super.initContentView()
        binding = InviteActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun onStart() {
        super.onStart()
        // The view is started after super.onStart and stopped after super.onStop, so it follows
        // the activity's visibility.
        binding.inviteView.onStart()
    }

    override fun onStop() {
        super.onStop()
        binding.inviteView.onStop()
    }

}
