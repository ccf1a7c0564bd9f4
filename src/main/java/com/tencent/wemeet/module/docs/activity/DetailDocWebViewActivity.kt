/*
 * Shows a document in a web view and links it to the native DocsWebViewPlugin. Intent extras are
 * read into fields in initUrlFromIntent. When the view model attaches, block lists are set and
 * those fields are sent to the plugin. The plugin answers through handleCallback, whose action
 * codes read the clipboard, show an action sheet, set the title or subtitle, or close the screen.
 * Page loads and errors are reported back with status 1 or 2. The nav bar shows the right button
 * fields and curItemName only when refreshNavBar runs.
 */
package com.tencent.wemeet.module.docs.activity

import android.util.Log
import android.webkit.WebResourceRequest
import androidx.annotation.DrawableRes
import com.tencent.wemeet.components.webview.activity.GestureUIWebViewActivity
import com.tencent.wemeet.module.docs.R
import com.tencent.wemeet.sdk.appcommon.remote.RemoteViewModel
import com.tencent.wemeet.sdk.base.widget.actionsheet.ActionSheetProvider
import com.tencent.wemeet.sdk.util.ClipboardHelper
import com.tencent.wemeet.websdk.wmwebview.WebResourceErrorInfo
import com.tencent.wemeet.websdk.wmwebview.WmWebView

class DetailDocWebViewActivity : GestureUIWebViewActivity() {
    // outer variables
    private var meetingId = 0L
    /**
     * docType and modifyPermission are 0 when their extras are missing and are passed to the
     * plugin unchanged.
     */
    private var docType = 0L
    private var modifyPermission = 0L
    private var useWebTitle = false
    /**
     * docId is sent on attach and added to every action sheet item.
     */
    private var docId = ""
    /**
     * Shown as the nav bar subtitle and changed only by callback 328.
     */
    private var curItemName = ""

    /**
     * Read by refreshNavBar; the setter below does not redraw the bar.
     */
    private var rightBtnIcon = R.drawable.wm_icon_set_docs_modify_permission
        @DrawableRes get

    @DrawableRes
    fun getRightBtnIcon() = this.rightBtnIcon

    fun setRightBtnIcon(@DrawableRes rightBtnIcon: Int) {
        this.rightBtnIcon = rightBtnIcon
    }

    /**
     * Starts true, but initUrlFromIntent overwrites it from modify_button_show, which defaults to
     * false.
     */
    private var rightBtnVisible = true
        get

    fun getRightBtnVisible() = this.rightBtnVisible

    fun setRightBtnVisible(rightBtnVisible: Boolean) {
        this.rightBtnVisible = rightBtnVisible
    }

    private var rightBtnMode = 2

    fun getRightBtnMode() = this.rightBtnMode

    fun setRightBtnMode(rightBtnMode: Int) {
        this.rightBtnMode = rightBtnMode
    }

    /**
     * Overrides the base accessors, so the base reads this field.
     */
    override fun getUseWebTitle() = useWebTitle

    override fun setUseWebTitle(useWebTitle: Boolean) {
        this.useWebTitle = useWebTitle
    }

    private var moduleName = "docs"

    fun getModuleName() = moduleName

    fun setModuleName(moduleName: String) {
        this.moduleName = moduleName
    }

    /**
     * Missing string extras become empty strings, and missing long extras become 0.
     */
    override fun initUrlFromIntent() {
        setLoadingUrl(intent.getStringExtra("url") ?: "")
        /**
         * 是否显示编辑按钮
         */
        setRightBtnVisible(intent.getBooleanExtra("modify_button_show", false))
        /**
         * 文档名
         */
        setWebViewTitle(intent.getStringExtra("doc_name") ?: "")
        /**
         * 文档的id
         */
        docId = intent.getStringExtra("doc_id") ?: ""
        /**
         * 文档的类型
         */
        docType = intent.getLongExtra("doc_type", 0L)
        modifyPermission = intent.getLongExtra("modify_permission", 0L)
        /**
         * 会议id
         */
        meetingId = intent.getLongExtra("meeting_id", 0L)
    }

    override fun onViewModelAttached(viewModel: RemoteViewModel) {
        super.onViewModelAttached(viewModel)

        // 添加页面黑名单
        getWebViewContainer()?.webView?.run {
            // getStringArrayListExtra gives null when an extra is absent, and that null is passed
            // through as is.
            setLocalBlockListedUrls(intent.getStringArrayListExtra("location_href_shield"))
            setWindowOpenBlockListedUrls(intent.getStringArrayListExtra("window_open_shield"))
        }
        logInfo(
            "DetailDocWebViewAc:detailDoc getIntent:" +
                    "mModifyButtonShow:" + getRightBtnVisible() +
                    ",webViewTitle:" + intent.getStringExtra("doc_name") +
                    ",mDocId:" + docId +
                    ",mDocType:" + docType +
                    ",mModifyPermission:" + modifyPermission +
                    "mMeetingId:" + meetingId
        )
        // Focuses the web view so input goes to the page.
        getWebViewContainer()?.webView?.requestFocus()
        // Action 0 with type 1 sends the plugin the values read from the intent.
        callPlugin(
            "DocsWebViewPlugin",
            0,
            mapOf(
                "type" to 1,
                "meeting_id" to meetingId,
                "doc_id" to docId,
                "doc_type" to docType,
                "modify_permission" to modifyPermission
            )
        )
    }

    override fun handleCallback(newValue: Map<String, Any>) {
        super.handleCallback(newValue)
        // The cast throws unless callback_action is a Long, and toInt keeps only its low 32 bits.
        val actionRaw = (newValue["callback_action"] as Long).toInt()
        when (actionRaw) {
            // runOnUiThread runs the clipboard read at once when already on the UI thread and
            // posts it otherwise.
            283 -> {
                runOnUiThread {
                    handleClipboardCallback(newValue["param"] as Map<*, *>)
                }
            }
            329 -> {
                showActionSheet(newValue["param"] as Map<*, *>)
            }
            // Here param is a plain String title, so the cast fails for any other type.
            333 -> {
                setWebViewTitle(newValue["param"] as String)
                refreshNavBar()
            }
            // When cur_item_name is missing, neither the subtitle nor the bar changes.
            328 -> {
                val param = newValue["param"] as Map<*, *>
                if (param["cur_item_name"] != null) {
                    setCurItemName(param["cur_item_name"] as String)
                    refreshNavBar()
                }
            }
            457, 458 -> {
                finish()
            }
        }
    }

    /**
     * Replies with action 6 and echoes callback and callId so the web side can match the answer to
     * its request.
     */
    private fun handleClipboardCallback(param: Map<*, *>) {
        val callback = param["callback"] as String
        val callId = param["callId"] as String
        val data = ClipboardHelper.getClipboardText(this).toString()
        Log.d(TAG, "onReceiveClipboardText data:$data")
        callPlugin(
            "DocsWebViewPlugin",
            6,
            mapOf(
                "callback" to callback,
                "callId" to callId,
                "data" to data
            )
        )
    }

    /**
     * The close button finishes the activity, and the right button sends action 1 without
     * parameters. The bar is refreshed before the refresh button is hidden.
     */
    override fun initNavBar() {
        getNavBar()?.let {
            it.setCloseBtnClickListener {
                finish()
            }
            it.setRightBtnClickLister {
                callPlugin(
                    "DocsWebViewPlugin",
                    1
                )
            }
            refreshNavBar()
            it.setRefreshBtnVisible(false)
        }
    }

    /**
     * The current item's name is shown as sub title, with the right button as its fields say.
     */
    private fun refreshNavBar() {
        // Does nothing when there is no nav bar.
        getNavBar()?.apply {
            setSubTitleText(curItemName)
            setRightBtnImageRes(rightBtnIcon)
            setRightBtnMode(rightBtnMode)
            setRightBtnVisible(rightBtnVisible)
        }
    }

    private fun setCurItemName(name: String) {
        curItemName = name
    }

    /**
     * Each item is copied with meeting_id and doc_id added. A checked item gets the selected icon,
     * and return@forEach skips its plain button, so each item gets one button. For example, A
     * checked and B unchecked give A with the icon, B plain, then Cancel. A tap sends action 2
     * with the item map. A missing checked key makes the cast throw.
     */
    private fun showActionSheet(param: Map<*, *>) {
        val actionSheet = ActionSheetProvider.create(this)
        actionSheet?.run {
            val items: List<Any>? = param["items"] as List<Any>
            items?.forEach {
                val item = (it as Map<*, *>).toMutableMap()
                item["meeting_id"] = meetingId
                item["doc_id"] = docId
                if (item["checked"] as Boolean) {
                    addButtonWithIcon(
                        item["title"] as String,
                        R.drawable.wm_action_sheet_icon_selected,
                        0,
                        R.id.action_sheet_icon_selected
                    ) { _, _, _ ->
                        callPlugin(
                            "DocsWebViewPlugin",
                            2,
                            item as Map<String, Any>
                        )
                    }
                    return@forEach
                }
                addButton(item["title"] as String, 0, 0, 0) { _, _, _ ->
                    callPlugin(
                        "DocsWebViewPlugin",
                        2,
                        item as Map<String, Any>
                    )
                }
            }
            // Any button tap also dismisses the sheet, besides that item's own callback.
            setOnButtonClickListener { _, _, _ ->
                dismissAnimated()
            }
            addCancelButton(R.string.wm_cancel)
            showAnimated()
        }
    }

    /**
     * A finished page is reported with status 1 and error code 0.
     */
    override fun onPageFinished(view: WmWebView?, url: String) {
        super.onPageFinished(view, url)
        callPlugin(
            "DocsWebViewPlugin",
            179,
            mapOf(
                "url" to url,
                "error_code" to 0,
                "error_msg" to "",
                "status" to 1
            )
        )
    }

    /**
     * A failure is reported with status 2 and the failed request's URL, which may differ from the
     * page URL.
     */
    override fun onReceivedError(view: WmWebView, request: WebResourceRequest, error: WebResourceErrorInfo) {
        super.onReceivedError(view, request, error)
        callPlugin(
            "DocsWebViewPlugin",
            179,
            mapOf(
                "url" to request.url.toString(),
                "error_code" to error.errorCode,
                "error_msg" to error.description.toString(),
                "status" to 2
            )
        )
    }

    /**
     * Left empty; the base has no load start handling of its own.
     */
    fun onLoadStart() {}

    companion object {
        private const val TAG = "DetailDocWebViewAc"
    }
}
