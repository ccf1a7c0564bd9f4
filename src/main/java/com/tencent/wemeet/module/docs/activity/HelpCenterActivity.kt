/*
 * Docs list web view screen whose nav bar also shows a refresh button.
 */
package com.tencent.wemeet.module.docs.activity

class HelpCenterActivity : DocsListWebViewActivity() {

    override fun initNavBar() {
        super.initNavBar()
        // Does nothing when getNavBar returns null.
        getNavBar()?.setRefreshBtnVisible(true)
    }
}
