/*
 * Provides the base for a share menu on a web view screen. Subclasses read parameters passed as a
 * map and apply a ShareMenuConfig. The config is a fluent builder whose setters return itself so
 * calls chain, and its getters expose the result. ShareItems builds the NavItem entries, adding
 * SMS and email entries only when an app for them is found. addDefaultItems puts those entries
 * together in a fixed order.
 */
package com.tencent.wemeet.components.webview.view

import com.tencent.wemeet.components.webview.R
import com.tencent.wemeet.components.webview.activity.UIWebViewActivity
import com.tencent.wemeet.sdk.app.AppGlobals
import com.tencent.wemeet.sdk.util.ApkInstaller
import com.tencent.wemeet.sdk.util.EmailUtil
import com.tencent.wemeet.sdk.util.ShareActionUtil
import com.tencent.wemeet.sdk.util.SmsAppQuery
import com.tencent.wemeet.sdk.webview.NavItem
import java.lang.ref.WeakReference

/**
 * The activity is kept behind a WeakReference, so subclasses must check get() for null before
 * using it.
 */
abstract class WebShareMenu(private val webAct: WeakReference<UIWebViewActivity>) {

    protected val webActivity: WeakReference<UIWebViewActivity>
        get() {
            return webAct
        }

    /**
     * Defaults are disabled, mode 0, no title resource, empty title and url, no items, and
     * visible.
     */
    class ShareMenuConfig {
        private var enabled: Boolean = false
        private var mode: Int = 0
        private var titleRes: Int = 0
        private var title: String = ""
        private var url: String = ""
        private var items: ArrayList<NavItem>? = null
        private var visible = true

        fun enable(): ShareMenuConfig {
            enabled = true
            return this
        }

        /**
         * titleRes and title are stored separately, and setting one does not clear the other.
         */
        fun setTitleRes(titleRes: Int): ShareMenuConfig {
            this.titleRes = titleRes
            return this
        }

        fun useDefaultTitle(): ShareMenuConfig {
            title = AppGlobals.application.getString(R.string.wm_message_center_share_title)
            return this
        }

        fun setUrl(url: String): ShareMenuConfig {
            this.url = url
            return this
        }

        fun setMode(mode: Int): ShareMenuConfig {
            this.mode = mode
            return this
        }

        /**
         * Replaces any existing items with a new empty list.
         */
        fun resetItems(count: Int): ShareMenuConfig {
            items = ArrayList()
            return this
        }

        /**
         * Order is copy invite first, then SMS and email when available, then a fourth entry
         * inserted at index 0 if the checked package is installed. Example: with that package, an
         * SMS app and no email app, the list is that entry, copy, SMS.
         */
        fun addDefaultItems(): ShareMenuConfig {
            items = arrayListOf(
                ShareItems.createCopyInviteItem()
            ).also { l ->
                ShareItems.createSmsItem()?.let { l.add(it) }
                ShareItems.createEmailItem()?.let { l.add(it) }
            }
            // The WeCom entry goes first when that app is installed
            if (ApkInstaller.isPackageInstalled("com.tencent.wework", AppGlobals.application)) {
                // items was assigned just above, so the !! cannot fail here.
                items!!.add(
                    0,
                    ShareItems.createWeChatWorkItem()
                )
            }
            return this
        }

        fun setVisible(visible: Boolean): ShareMenuConfig {
            this.visible = visible
            return this
        }

        fun isEnabled(): Boolean {
            return this.enabled
        }

        fun getMode(): Int {
            return this.mode
        }

        fun getTitleRes(): Int {
            return this.titleRes
        }

        fun getTitle(): String {
            return this.title
        }

        fun getUrl(): String {
            return this.url
        }

        /**
         * Null until resetItems or addDefaultItems runs.
         */
        fun getItems(): ArrayList<NavItem>? {
            return this.items
        }

        fun isVisible(): Boolean {
            return this.visible
        }
    }

    object ShareItems {
        fun createWeChatWorkItem(): NavItem {
            return ShareActionUtil.createTarget(
                AppGlobals.application.getString(R.string.wm_invite_member_first_row_wework),
                R.drawable.wm_action_icon_wechatwork_default,
                true,
                4
            )
        }

        /**
         * Uses the first SMS activity found and replaces its label with the invite-by-message
         * text; returns null when there is none, and addDefaultItems then skips it.
         */
        fun createSmsItem(): NavItem? {
            val activities = SmsAppQuery.querySmsActivities(AppGlobals.application)
            if (activities.isNotEmpty()) {
                val item = ShareActionUtil.resolveTargetWithFlag(
                    AppGlobals.application,
                    activities[0],
                    R.drawable.wm_action_icon_sendmessages_default,
                    true,
                    26
                )
                item.label = AppGlobals.application.getString(R.string.wm_invite_member_to_meeting_by_msg)
                return item
            }
            return null
        }

        /**
         * Works like createSmsItem for email apps, with the invite-by-email label.
         */
        fun createEmailItem(): NavItem? {
            val activities = EmailUtil.queryEmailActivities(AppGlobals.application)
            if (activities.isNotEmpty()) {
                val item = ShareActionUtil.resolveTargetWithFlag(
                    AppGlobals.application,
                    activities[0],
                    R.drawable.wm_action_icon_sendemail_defualt,
                    true,
                    25
                )
                item.label = AppGlobals.application.getString(R.string.wm_invite_member_to_meeting_by_email)
                return item
            }
            return null
        }

        fun createCopyInviteItem(): NavItem {
            return ShareActionUtil.createTarget(
                AppGlobals.application.getString(R.string.wm_invite_member_second_row_copy_live_info),
                R.drawable.wm_action_icon_copyinvitation_default,
                true,
                22
            )
        }
    }

    /**
     * Receives a parameter map; which keys it reads is up to each subclass.
     */
    abstract fun handleParams(map: Map<String, Any>)
    abstract fun applyConfig(shareMenuConfig: ShareMenuConfig)
}
