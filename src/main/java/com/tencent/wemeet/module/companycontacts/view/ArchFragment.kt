/*
 * Shows the arch list. onViewCreated binds the created view with ArchListBinding and hands
 * search-bar taps and department clicks to handler objects built around this fragment. Each
 * onStart then asks contactsPageCtrl to handle the arch level change.
 */
package com.tencent.wemeet.module.companycontacts.view

import android.os.Bundle
import android.view.View
import com.tencent.wemeet.ktextensions.setOnThrottleClickListener
import com.tencent.wemeet.module.companycontacts.R
import com.tencent.wemeet.module.companycontacts.binding.ArchListBinding

class ArchFragment : BaseFragment2() {

    override fun getLayoutId(): Int = R.layout.wm_company_contacts_arch_fragment

    private lateinit var binding: ArchListBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = ArchListBinding.bind(view)
        binding.clSearchBar.setOnThrottleClickListener(func = ArchFragmentSearchBarClick(this))
        binding.archListView.deptClickCallback = ArchFragmentDeptClickCallback(this)
    }

    override fun onStart() {
        super.onStart()
        // contactsPageCtrl is lateinit in BaseFragment2, so this throws if it has not been
        // assigned before the fragment starts.
        contactsPageCtrl.handleArchLevelChanged()
    }
}
