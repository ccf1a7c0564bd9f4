/*
 * Extends the swipe-back web page with a "more" button that opens a RemoteSharingSheet filled from
 * menu items sent through setMenuItems. setMenuItems turns raw maps into NavItems, chooses icons
 * by menu id, dismisses any open sheet and replaces the stored single row. A tap copies that row
 * into the sheet, shows it and sends action 15 to the view model. The URL is read only from the
 * "url" extra, and callback actions 457 and 458 close the page as well as the parent's 302.
 */
package com.tencent.wemeet.components.webview.activity

import android.view.View
import com.tencent.wemeet.components.webview.view.RemoteSharingSheet
import com.tencent.wemeet.ktextensions.OnThrottleClickListener
import com.tencent.wemeet.module.base.R
import com.tencent.wemeet.sdk.util.DensityUtil
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import com.tencent.wemeet.sdk.webview.NavItem

open class MoreMenuWebViewActivity : GestureUIWebViewActivity(), WbUiHandler {

    companion object


    private var webUrl: String? = null
    /**
     * Created on first access with the current viewModel; setMenuItems reading isShowing can be
     * that first access.
     */
    private val shareActionSheet: RemoteSharingSheet by lazy { RemoteSharingSheet(this, viewModel) }
    /**
     * Rows of items for the sheet; after each setMenuItems call it holds exactly one row.
     */
    private val menuItems = ArrayList<List<NavItem>>()

    override fun initNavBar() {
        super.initNavBar()
        setupMoreButton()
    }

    private fun setupMoreButton() {
        getNavBar()?.apply {
            val textSize = DensityUtil.dp2px(R.dimen.wm_textSize16dp).toFloat()

            setRefreshBtnVisible(false)
            setTitleTextSize(textSize)

            // Show right button with more icon
            setRightBtnVisible(true)

            setRightBtnImageRes(R.drawable.wm_more_normal, R.string.wm_abt_common_more)

            setRightBtnClickLister(OnThrottleClickListener({ onMoreButtonClick(it) }, 300))
        }
    }

    private fun onMoreButtonClick(view: View) {
        // Skipped until the view model exists, so early taps do nothing; operation_id 0
        // accompanies action 15.
        if (isViewModelInitialized) {
            showShareSheet()
            viewModel.handle(15, mapOf("operation_id" to 0))
        }
    }

    /**
     * Applies the same refresh, visibility and icon state as setupMoreButton but sets no title
     * size and no click listener.
     */
    open fun configureNavBar() {
        getNavBar()?.apply {
            setRefreshBtnVisible(false)
            setRightBtnVisible(true)
            setRightBtnImageRes(R.drawable.wm_more_normal, R.string.wm_abt_common_more)
        }
    }

    /**
     * Each entry is a HashMap with a Long menu_id, a String menu_title, a Boolean enable and an
     * optional menu_red_dot_path. For example, menu_id 2L becomes NavItem id 2 with the
     * open-new-url icon; ids outside the when keep NavItem's default icon.
     */
    override fun setMenuItems(list: List<Any>) {
        super.setMenuItems(list)
        val webMenuItems = arrayListOf<NavItem>()
        for (entry in list) {
            val item = entry as HashMap<*, *>
            val webMenuItem = NavItem()
            webMenuItem.id = (item["menu_id"] as Long).toInt()
            webMenuItem.label = item["menu_title"] as String
            webMenuItem.isEnabled = item["enable"] as Boolean

            if (item.containsKey("menu_red_dot_path")) {
                webMenuItem.redDotPath = item["menu_red_dot_path"] as String
            }

            when (webMenuItem.id) {
                1 -> {
                    webMenuItem.iconRes = R.drawable.wm_action_icon_copy_url
                }

                2 -> {
                    webMenuItem.iconRes = R.drawable.wm_action_icon_open_new_url

                }

                64 -> {
                    webMenuItem.iconRes = R.drawable.wm_action_icon_web_app_collect
                }

                128 -> {
                    webMenuItem.iconRes = R.drawable.wm_action_icon_web_app_cancel_collect
                }

                256 -> {
                    webMenuItem.iconRes = R.drawable.wm_icon_share_open_app
                }

                512 -> {
                    webMenuItem.iconRes = R.drawable.wm_action_icon_remove
                }

                2048 -> {
                    webMenuItem.iconRes = R.drawable.wm_action_icon_refresh_web_page
                }

                4096 -> {
                    webMenuItem.iconRes = R.drawable.wm_action_icon_report
                }
            }
            webMenuItems.add(webMenuItem)
        }

        // An open sheet shows the old items, so it is closed; the next tap rebuilds it from the
        // new row.
        if (shareActionSheet.isShowing) {
            shareActionSheet.dismiss()
        }

        this.menuItems.clear()
        this.menuItems.add(webMenuItems)
    }


    override fun handleCallback(newValue: Map<String, Any>) {
        super.handleCallback(newValue)

        // The parent has already handled 302; 457 and 458 also close the page.
        val action = (newValue["callback_action"] as Long).toInt()
        if (action == 457 || action == 458) {
            finish()
        }
    }



    /**
     * Does not call the parent, so there is no intent-data fallback and no title_fixed handling;
     * only a null "url" extra finishes the activity.
     */
    override fun initUrlFromIntent() {
        webUrl = intent.getStringExtra("url")
        if (webUrl == null) {
            LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, "open webview with an invalid url: $webUrl", null, "unknown_file", "unknown_method", 0)
            finish()
            return
        }
        initTitle()
        setLoadingUrl(webUrl!!)
    }

    private fun initTitle() {
        // Always reads "title", whatever title_fixed says.
        val title = intent.getStringExtra("title")
        if (!title.isNullOrEmpty()) {
            setUseWebTitle(false)
            setWebViewTitle(title)
        }
    }


    private fun showShareSheet() {
        refreshShareSheet()
        shareActionSheet.show()
    }

    private fun refreshShareSheet() {
        // The sheet gets the current rows each time it opens, so it reflects the latest
        // setMenuItems call.
        shareActionSheet.setItems(menuItems.toTypedArray())
    }
}
