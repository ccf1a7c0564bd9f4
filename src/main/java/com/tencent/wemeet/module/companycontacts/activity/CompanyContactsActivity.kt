/*
 * Hosts the company contacts view inside a BaseActivity: overrides supply the layout id and the
 * immersive flag, and initContentView inflates the view binding and sets its root as content. Back
 * presses go to the contacts view first and reach the default activity handling only when that
 * view does not consume them.
 */
package com.tencent.wemeet.module.companycontacts.activity

import androidx.annotation.LayoutRes
import com.tencent.wemeet.module.companycontacts.R
import com.tencent.wemeet.module.companycontacts.binding.CompanyContactsActivityBinding
import com.tencent.wemeet.sdk.base.BaseActivity
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

class CompanyContactsActivity (@LayoutRes private val layoutRes: Int = R.layout.wm_company_contacts_activity) :
    BaseActivity() {

    private lateinit var binding: CompanyContactsActivityBinding
    private var immersive: Boolean = true

    override fun getLayoutId(): Int {
        return layoutRes
    }

    override fun isImmersive(): Boolean {
        return immersive
    }

    override fun initContentView() {
        super.initContentView()
        // Assigned here, so onBackPressed before initContentView would hit an uninitialized lateinit
        // binding.
        binding = CompanyContactsActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun onBackPressed() {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "", null, "unknown_file", "unknown_method", 0)
        // A true result from handleBack means the contacts view consumed the press, so super is
        // skipped and the activity stays open.
        if (binding.companyContactsView.handleBack()) {
            LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "handleBackPressed return true", null, "unknown_file", "unknown_method", 0)
        } else {
            super.onBackPressed()
        }
    }


}
