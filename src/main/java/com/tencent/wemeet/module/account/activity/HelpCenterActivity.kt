package com.tencent.wemeet.module.account.activity

import com.tencent.wemeet.components.webview.activity.GestureUIWebViewActivity

class HelpCenterActivity : GestureUIWebViewActivity() {

    // When only the first page title is fixed, web titles apply only once the page can go back.
    override var useWebTitle: Boolean = false
        set(value) {
            field = value
        }
        get() {
            // Keeps the fixed title on the first page; web titles show only after navigation adds
            // history.
            return if (onlyFixFirstPageTitle){
                canGoBack() && field
            }else {
                field
            }
        }

    private var onlyFixFirstPageTitle: Boolean = false

    override fun initNavBar() {
        super.initNavBar()
        getNavBar()?.setRefreshBtnVisible(true)
    }

    override fun parseIntent() {
        // Missing extras fall back to empty strings so the setters never get null.
        setLoadingUrl(intent.getStringExtra("docs_list_url") ?: "")
        setWebViewTitle(intent.getStringExtra("subject") ?: "")
        setRightBtnVisible(
            intent.getBooleanExtra(
                "upload_button_show",
                false
            )
        )
        setNavTitle(intent.getStringExtra("title") ?: "")
        setSubTitleVisible(intent.getBooleanExtra("show_sub_title", true))
        useWebTitle = intent.getBooleanExtra("useWebTitle", false)
        // Read after useWebTitle; the getter consults this flag on every read.
        onlyFixFirstPageTitle = intent.getBooleanExtra("only_fix_first_page_title", false)
    }

    override fun onReceivedTitle(title: String) {
        if (onlyFixFirstPageTitle) {
            // Without onlyFixFirstPageTitle, received titles are ignored here entirely.
            if (useWebTitle && title.isNotEmpty()) {
                getNavBar()?.setTitleText(title)
            }
            // On the first page the fixed subject title always wins, overriding any web title just
            // set.
            if (!canGoBack()) {
                getNavBar()?.setTitleText(getWebViewTitle())
            }
        }
    }
}
