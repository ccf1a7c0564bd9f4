/*
 * Hosts the contact info view in a BaseActivity whose binding is inflated in initContentView. The
 * activity then forwards onStart and onStop to that view and offers it each back press before the
 * default handling.
 */
package com.tencent.wemeet.module.companycontacts.activity

import android.os.Bundle
import androidx.annotation.LayoutRes
import com.tencent.wemeet.module.companycontacts.R
import com.tencent.wemeet.module.companycontacts.binding.ContactsInfoActivityBinding
import com.tencent.wemeet.sdk.base.BaseActivity
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

class ContactsInfoActivity (@LayoutRes private val layoutRes: Int = R.layout.wm_company_contacts_info_activity) : BaseActivity() {

    private lateinit var binding: ContactsInfoActivityBinding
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
            // Both hash codes are logged before finish, so the closed instance and its restored
            // bundle can be matched in the logs.
            LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "hashCode = ${hashCode()}, savedInstanceState = ${bundle.hashCode()}", null, "unknown_file", "unknown_method", 0)
            finish()
        }
    }

    override fun initContentView() {
        super.initContentView()
        binding = ContactsInfoActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun onStart() {
        super.onStart()
        // Runs after the activity's own onStart, so the info view starts only once the activity
        // has started; onStop mirrors this, calling the view after super.onStop.
        binding.infoView.onStart()
    }

    override fun onStop() {
        super.onStop()
        binding.infoView.onStop()
    }

    override fun onBackPressed() {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "", null, "unknown_file", "unknown_method", 0)
        // onBackClick returning true means the view consumed the press; only a false result falls
        // through to super.
        if (binding.infoView.onBackClick()) {
            LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "handleBackPressed return true", null, "unknown_file", "unknown_method", 0)
        }else {
            super.onBackPressed()
        }
    }
}
