/*
 * A web-view activity for help documents that reads its URL, fixed title and nav-bar options from
 * intent extras, holds the nav-bar options until initNavBar applies them, and chooses between the
 * fixed title and page titles. In the only_fix_first_page_title mode, the fixed subject is shown
 * while the web view cannot go back, and web titles are used only on later pages.
 */
package com.tencent.wemeet.module.account.activity

import com.tencent.wemeet.components.webview.activity.GestureUIWebViewActivity

class HelpCenterActivity : GestureUIWebViewActivity() {

    /**
     * Filled from the useWebTitle extra or by setUseWebTitle.
     */
    private var useWebTitle: Boolean = false

    // When only the first page title is fixed, web titles apply only once the page can go back.
    override fun getUseWebTitle(): Boolean {
        return if (onlyFixFirstPageTitle){
            canGoBack() && useWebTitle
        }else {
            useWebTitle
        }
    }

    override fun setUseWebTitle(useWebTitle: Boolean) {
        this.useWebTitle = useWebTitle
    }

    private var onlyFixFirstPageTitle: Boolean = false
    private var webViewTitle: String = ""
    private var rightBtnVisible: Boolean = false
    private var navTitle: String = ""
    private var subTitleVisible: Boolean = true

    // The intent is read before the nav bar exists, so its settings are kept until initNavBar.
    private fun setRightBtnVisible(visible: Boolean) {
        rightBtnVisible = visible
    }

    private fun setNavTitle(title: String) {
        navTitle = title
    }

    private fun setSubTitleVisible(visible: Boolean) {
        subTitleVisible = visible
    }

    private fun getWebViewTitle(): String = webViewTitle

    override fun initNavBar() {
        super.initNavBar()
        // The refresh button is shown for every page, whatever the intent holds.
        getNavBar()?.setRefreshBtnVisible(true)
        getNavBar()?.setRightBtnVisible(rightBtnVisible)
        // A hidden subtitle is shown as an empty string rather than being removed.
        getNavBar()?.setSubTitleText(if (subTitleVisible) navTitle else "")
    }

    override fun initUrlFromIntent() {
        // Missing string extras become empty strings; the subtitle is shown unless show_sub_title
        // is false.
        setLoadingUrl(intent.getStringExtra("docs_list_url") ?: "")
        webViewTitle = intent.getStringExtra("subject") ?: ""
        setWebViewTitle(webViewTitle)
        setRightBtnVisible(
            intent.getBooleanExtra(
                "upload_button_show",
                false
            )
        )
        setNavTitle(intent.getStringExtra("title") ?: "")
        setSubTitleVisible(intent.getBooleanExtra("show_sub_title", true))
        useWebTitle = intent.getBooleanExtra("useWebTitle", false)
        onlyFixFirstPageTitle = intent.getBooleanExtra("only_fix_first_page_title", false)
    }

    /**
     * Does nothing unless only_fix_first_page_title was set. The two checks cannot both hold,
     * because getUseWebTitle requires canGoBack in this mode; example: with both flags true, the
     * first page keeps the subject and a second page shows its non-empty title.
     */
    override fun onReceivedTitle(title: String) {
        if (onlyFixFirstPageTitle) {
            if (getUseWebTitle() && title.isNotEmpty()) {
                getNavBar()?.setTitleText(title)
            }
            if (!canGoBack()) {
                getNavBar()?.setTitleText(getWebViewTitle())
            }
        }
    }
}
