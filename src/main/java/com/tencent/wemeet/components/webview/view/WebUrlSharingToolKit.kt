/*
 * Drives a web page's share menu in three steps. applyConfig shows a share button in the
 * activity's nav bar and splits the configured items into rows. handleParams takes page
 * parameters, stores the callback method and the content to share, then builds or reuses a
 * ShareSheet and shows it. A tap on a sheet item closes the sheet, reports the mapped channel back
 * to the page when a callback method is set, and runs the matching share implementation. The
 * activity is held weakly, so every step that needs it first checks that it still exists.
 */
package com.tencent.wemeet.components.webview.view

import android.view.View
import android.widget.AdapterView
import com.tencent.wemeet.components.webview.R
import com.tencent.wemeet.components.webview.activity.UIWebViewActivity
import com.tencent.wemeet.ktextensions.OnThrottleClickListener
import com.tencent.wemeet.sdk.app.AppGlobals
import com.tencent.wemeet.sdk.base.widget.actionsheet.ShareSheet
import com.tencent.wemeet.sdk.sharing.ShareParam
import com.tencent.wemeet.sdk.sharing.thumb.Thumb
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.webview.NavItem
import java.lang.ref.WeakReference

class WebUrlSharingToolKit(webAct: UIWebViewActivity) : WebShareMenu(WeakReference(webAct)),
    AdapterView.OnItemClickListener {
    /**
     * Created on the first handleParams call that carries all three required keys, then reused.
     * onItemClick only runs as this sheet's listener.
     */
    private lateinit var sharingSheet: ShareSheet
    private var config: ShareMenuConfig = createDefaultConfig()
    /**
     * Stays null until a complete handleParams call; doSharingToThirdApp refuses to share while it
     * is null.
     */
    private var sharingInfo: SharingInfo? = null
    /**
     * Two rows built by splitSharingChannels: up to five items in the first row, the rest in the
     * second.
     */
    private var sharingChannels: Array<List<NavItem>>? = null
    /**
     * While empty, notifyChannelAction sends nothing to the page.
     */
    private var callbackMethod: String = ""

    override fun applyConfig(config: ShareMenuConfig) {
        LogTag.DEFAULT.i { "config setup, is enabled = ${config.isEnabled}" }
        // The config is stored even when disabled, so a later share attempt finds isEnabled false
        // and stops.
        this.config = config
        if (!config.isEnabled) return
        // Null items leave the button unbound and the rows unbuilt, with no log. An empty list
        // only logs an error.
        if (config.items != null) {
            if (!config.items.isNullOrEmpty()) {
                // The rows are built even when the button is hidden, so a sheet opened from page
                // params still has items.
                if (config.isVisible) bindShareButton()
                splitSharingChannels()
            } else {
                LogTag.DEFAULT.e { "you can`t open web sharing without providing sharing tunnels!" }
            }
        }
    }

    override fun handleParams(newValue: Map<String, Any?>) {
        val sharingParamMap: Map<*, *> = newValue["param"] as Map<*, *>
        LogTag.DEFAULT.i { "handleSharingAction param:$sharingParamMap" }
        // Numbers from the page arrive as Long and are narrowed to Int; the rows are then rebuilt
        // from config.items.
        if (sharingParamMap.containsKey("channels") && sharingParamMap["channels"] is Long) {
            config.channel = (sharingParamMap["channels"] as Long).toInt()
            splitSharingChannels()
        }
        // A missing or non-string value keeps the callback method from an earlier call.
        if (sharingParamMap.containsKey("callbackMethod"))
            (sharingParamMap["callbackMethod"] as? String)?.let { method ->
                callbackMethod = method
            }
        // Without all three keys, the call stops after updating the channel and callback, and no
        // sheet is shown.
        if (!sharingParamMap.containsKey("image_url") ||
            !sharingParamMap.containsKey("image_path") ||
            !sharingParamMap.containsKey("share_url")
        ) {
            return
        }
        val imageUrl = sharingParamMap["image_url"] as String
        val imagePath = sharingParamMap["image_path"] as String
        LogTag.DEFAULT.i { "get sharing info url=$imageUrl path=$imagePath" }
        sharingInfo = SharingInfo(
            sharingParamMap["title"] as String,
            (sharingParamMap["desc"] as String),
            sharingParamMap["share_url"] as String,
            Thumb("message_detail_thumb", R.mipmap.ic_logo, imageUrl, imagePath)
        )
        // Setting the listener and the current rows must come before show, or the sheet could show
        // stale rows.
        configureSharingSheet()
        val sheet = this.sharingSheet
        webActivity.get()?.run {
            // Showing a dialog on a finishing or destroyed activity is avoided by this check.
            if (!isFinishing && !isDestroyed) {
                sheet.setTitle(this@WebUrlSharingToolKit.config.title)
                sheet.show()
            }
        }
    }

    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // A click with no view or no tag is ignored. The tag must be a ShareSheetItem.
        val tag = view?.tag ?: return
        with(sharingSheet) {
            // The sheet closes before the share starts, so it is not left over the third-party
            // app.
            if (this.isShowing) this.dismiss()
        }
        (tag as ShareSheet.ShareSheetItem).navItem?.run {
            notifyChannelAction(this.action)
            this@WebUrlSharingToolKit.doSharingToThirdApp(this.action)
        }
    }

    private fun notifyChannelAction(i: Int) {
        if (callbackMethod.isNotEmpty()) {
            webActivity.get()?.run {
                callPlugin(
                    "CommonPlugin", 19, mapOf(
                        "channel" to mapActionToChannel(i),
                        "method_name" to callbackMethod
                    )
                )
            }
        }
    }

    private fun configureSharingSheet() {
        webActivity.get()?.run {
            // The listener and rows are reapplied on every call, so a reused sheet picks up
            // channels rebuilt since it was created.
            if (!this@WebUrlSharingToolKit::sharingSheet.isInitialized) {
                sharingSheet = ShareSheet(this)
            }
            sharingSheet.run {
                setOnItemClickListener(this@WebUrlSharingToolKit)
                // With no rows built yet, the sheet keeps whatever channels it had and the error
                // is only logged.
                if (this@WebUrlSharingToolKit.sharingChannels != null)
                    setChannels(this@WebUrlSharingToolKit.sharingChannels!!)
                else
                    LogTag.DEFAULT.e { "ready to configure sharing sheet with empty sharing channels!" }
            }
        } ?: LogTag.DEFAULT.i { "resultActivity = null" }
    }

    private fun bindShareButton() {
        webActivity.get()?.run {
            val activity = this
            setRightBtnIcon(R.drawable.wm_share_normal)
            setRightBtnText(R.string.wm_abt_common_share)
            rightBtnMode = 2
            setRightBtnVisible(true)
            getNavBar()?.run {
                // The click only reports to the plugin through a throttled listener with 300. The
                // sheet itself opens later, from handleParams.
                rightBtnClickLister = OnThrottleClickListener(View.OnClickListener {
                    reportShareClick(activity, this@WebUrlSharingToolKit, it)
                }, 300)
            }
        }
    }

    /**
     * The scene, scene_source and url are taken from the current config at click time, not from
     * when the button was bound.
     */
    private fun reportShareClick(it: UIWebViewActivity, vm: WebUrlSharingToolKit, v: View?) {
        it.callPlugin(
            "CommonPlugin", 5, mapOf(
                "scene" to vm.config.mode,
                "scene_source" to vm.config.titleRes,
                "url" to vm.config.url
            )
        )
    }

    /**
     * Example: with seven items, indices 0 to 4 fill rowOne and 5 to 6 fill rowTwo. With three
     * items, rowTwo is empty. This needs config.items to be non-null.
     */
    private fun splitSharingChannels() {
        val rowOne = ArrayList<NavItem>()
        val rowTwo = ArrayList<NavItem>()
        config.items!!.forEachIndexed { index, shareChannel ->
            if (index < 5) {
                rowOne.add(shareChannel)
            } else {
                rowTwo.add(shareChannel)
            }
        }
        sharingChannels = arrayOf(rowOne, rowTwo)
        LogTag.DEFAULT.i { "total sharing app channels = ${config.items!!.size} with rowOne = ${rowOne.size} and rowTwo = ${rowTwo.size}" }
    }

    /**
     * The checks run in order (activity alive, sharing info present, sharing enabled) and each
     * failure returns early.
     */
    private fun doSharingToThirdApp(i: Int) {
        webActivity.get()?.run {
            if (isFinishing || isDestroyed) return
            if (this@WebUrlSharingToolKit.sharingInfo == null) {
                LogTag.DEFAULT.e { "ready to share but sharing-info is empty!" }
                return
            }
            if (!this@WebUrlSharingToolKit.config.isEnabled) {
                LogTag.DEFAULT.e { "sharing switch is not enabled!" }
                return
            }
            val sharingInfo = this@WebUrlSharingToolKit.sharingInfo!!
            val sharing = sharingInfo.run {
                // The ShareParam combines the stored sharing info with the app's package name and
                // app name; the last two arguments are empty strings.
                findSharing(
                    i,
                    ShareParam(
                        title,
                        summary,
                        url,
                        thumb,
                        AppGlobals.application.packageName,
                        AppGlobals.application.getString(R.string.wm_wemeet_app_name),
                        "",
                        ""
                    )
                )
            }
            // findSharing returned null because no implementation matched this action.
            if (sharing == null) {
                LogTag.DEFAULT.e { "can`t find corresponding sharingImp for action : $i, check your action <-> with sharing impl mappings!" }
                return
            }
            // Both callbacks only log; the share is started with the activity as context.
            sharing.onSuccess {
                LogTag.DEFAULT.i { "share succeeded for action : $i" }
            }.onFailure { error ->
                LogTag.DEFAULT.e { "share failed for action : $i with $sharing, error = $error" }
            }.share(this)
            LogTag.DEFAULT.i { "do share for action : $i" }
        }
    }

    // Maps a sheet item action to the channel id reported back to the page.
    private fun mapActionToChannel(action: Int): Int {
        // For example, action 4 reports channel 2, while any unlisted action logs an error and
        // reports -1.
        return when (action) {
            1 -> 4
            7 -> 8
            3 -> 1
            4 -> 2
            else -> {
                LogTag.DEFAULT.e { "unknow item action on ShareActionSheet" }
                -1
            }
        }
    }

    /**
     * Holds the content to share, built in handleParams from title, desc, share_url and the two
     * image values.
     */
    class SharingInfo(
        val title: String, val summary: String, val url: String,
        var thumb: Thumb
    )

    companion object {
        fun createDefaultConfig(): ShareMenuConfig = ShareMenuConfig()
    }
}
