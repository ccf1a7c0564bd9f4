/*
 * Shows a meeting's document list in a web view and keeps it in step with the native plugin named
 * "DocsWebViewPlugin". Settings come from the launching intent. Page loads, load errors and
 * right-button taps go out to the plugin through callPlugin. Numbered callback actions come back
 * through handleCallback, which refreshes the header, forwards strings into page JavaScript, sets
 * URL block lists, opens DetailDocWebViewActivity or closes the screen. On close, finish returns
 * the collected doc ids and the current upload permission to the caller.
 */
package com.tencent.wemeet.module.docs.activity

import android.app.Activity
import android.content.Intent
import android.util.Log
import android.view.View
import android.webkit.WebResourceRequest
import com.tencent.wemeet.components.webview.activity.GestureUIWebViewActivity
import com.tencent.smtt.sdk.ValueCallback
import com.tencent.wemeet.components.webview.manager.JsScriptHelper
import com.tencent.wemeet.module.docs.R
import com.tencent.wemeet.sdk.appcommon.remote.RemoteViewModel
import com.tencent.wemeet.sdk.auth.ipc.AuthManager
import com.tencent.wemeet.sdk.base.widget.actionsheet.ActionSheetProvider
import com.tencent.wemeet.websdk.wmwebview.WebResourceErrorInfo
import com.tencent.wemeet.websdk.wmwebview.WmWebView

open class DocsListWebViewActivity : GestureUIWebViewActivity() {


    /**
     * rightBtnIcon and rightBtnMode are never reassigned here, so updateHeaderView always applies
     * these initial values.
     */
    private var rightBtnIcon: Int = R.drawable.wm_icon_set_docs_upload_permission
    private var rightBtnMode: Int = 2
    /**
     * Starts as true, but initUrlFromIntent replaces it with false when the intent lacks
     * "upload_button_show".
     */
    private var rightBtnVisible: Boolean = true
    private var useWebTitle: Boolean = false
    private var bizType: String = "docs"
    private var webViewTitle: String = ""
    private var subTitle: String = ""
    private var showSubTitle: Boolean = true

    /**
     * With onlyFixFirstPageTitle set, the web title is used only once history exists. For example,
     * with only_fix_first_page_title and useWebTitle both true, the first page reads false and
     * later pages read true.
     */
    override fun getUseWebTitle(): Boolean {
        return if (onlyFixFirstPageTitle) {
            if (canGoBack()) useWebTitle else false
        } else useWebTitle
    }

    override fun setUseWebTitle(useWebTitle: Boolean) {
        this.useWebTitle = useWebTitle
    }
    private var meetingId: Long = 0
    private var uploadPermission = false

    /**
     * Read in getUseWebTitle and setPageTitle to pin the intent subject on the first page only.
     */
    private var onlyFixFirstPageTitle = false

    companion object {
        private const val TAG = "DocsListWebViewActivity"
    }

    /**
     * Stays null until action 331 supplies a list; finish returns it only when it is non-empty.
     */
    private var docIdList: ArrayList<String>? = null
    /**
     * Sends plugin action 0 with whatever meetingId and uploadPermission hold at this point. Those
     * are 0 and false until initUrlFromIntent has run.
     */
    override fun onViewModelAttached(viewModel: RemoteViewModel) {
        super.onViewModelAttached(viewModel)
        callPlugin(
            "DocsWebViewPlugin",
            0,
            mapOf("type" to 0, "meeting_id" to meetingId, "upload_permission" to uploadPermission)
        )
    }

    /**
     * Every read has a default, so a missing string extra becomes "", a missing meeting id becomes
     * 0 and missing flags become false. The exception is show_sub_title, which defaults to true.
     */
    override fun initUrlFromIntent() {
        loadingUrl = intent.getStringExtra("docs_list_url").orEmpty()
        meetingId = intent.getLongExtra("meeting_id", 0)
        webViewTitle = intent.getStringExtra("subject").orEmpty()
        rightBtnVisible = intent.getBooleanExtra("upload_button_show", false)
        uploadPermission = intent.getBooleanExtra("upload_permission", false)
        subTitle = intent.getStringExtra("title").orEmpty()
        showSubTitle = intent.getBooleanExtra("show_sub_title", true)
        useWebTitle = intent.getBooleanExtra("useWebTitle", false)
        onlyFixFirstPageTitle = intent.getBooleanExtra("only_fix_first_page_title", false)
    }


    private fun onCloseClicked(view: View) {
        finish()
    }

    private fun onRightBtnClicked(view: View) {
        callPlugin("DocsWebViewPlugin", 1)
    }

    /**
     * Always sets RESULT_OK and always includes upload_permission. doc_id_list is added only for a
     * non-null, non-empty list, so a caller that gets nothing should treat it as no ids.
     */
    override fun finish() {
        val intent = Intent()
        docIdList?.let {
            if (it.isNotEmpty()) {
                intent.putStringArrayListExtra("doc_id_list", docIdList)
            }
        }
        intent.putExtra("upload_permission", uploadPermission)
        setResult(Activity.RESULT_OK, intent)
        super.finish()
    }

    private fun onStatusUpdate(status: Long) {

    }

    internal val bridgeHelper = BinderDeathListener(this)
    internal val pluginBridge = WeChatBindCallback(this)
    internal var boundService: AuthManager? = null
    private val serviceConnection = BindServiceConnection(this)
    /**
     * Unbinds only when boundService was set, so a connection that was never bound is not unbound.
     */
    override fun onDestroy() {
        if (boundService != null) {
            unbindService(serviceConnection)
        }
        super.onDestroy()
    }


    override fun handleCallback(newValue: Map<String, Any>) {
        Log.e(TAG, "bindPropHandler")
        super.handleCallback(newValue)
        // The action must arrive as a Long. The shared base handling in super runs first, and
        // actions not listed below do nothing more here.
        val action = (newValue["callback_action"] as Long).toInt()
        Log.i(TAG, "callback_action:$action")
        when (action) {
            328 -> {
                val param = newValue["param"] as Map<*, *>
                // The sub title changes only when cur_item_name is present. cur_permission is read
                // unconditionally, so param must carry it as a Boolean.
                if (param["cur_item_name"] != null) {
                    subTitle = param["cur_item_name"] as String
                    updateHeaderView()
                }
                uploadPermission = param["cur_permission"] as Boolean
            }
            329 -> {
                val param = newValue["param"] as Map<*, *>
                showWebViewActionSheet(param)
            }
            330 -> {
                val param = newValue["param"] as Map<*, *>
                // The two lists go onto the current web view and are also passed to the detail
                // screen as extras. An empty detail_doc_url only updates the lists.
                val locationHrefShield = param["location_href_shield"] as ArrayList<String>
                val windowOpenShield = param["window_open_shield"] as ArrayList<String>
                getWebViewContainer()?.webView?.apply {
                    setLocalBlockListedUrls(locationHrefShield)
                    setWindowOpenBlockListedUrls(windowOpenShield)
                }
                val detailDocUrl = param["detail_doc_url"] as String
                if (detailDocUrl.isNotEmpty()) {
                    val intent = Intent(this, DetailDocWebViewActivity::class.java)
                    intent.putExtra("url", detailDocUrl)
                    intent.putExtra("modify_button_show", param["modify_button_show"] as Boolean)
                    intent.putExtra("doc_name", param["doc_name"] as String)
                    intent.putExtra("doc_id", param["doc_id"] as String)
                    intent.putExtra("doc_type", param["doc_type"] as Long)
                    intent.putExtra("modify_permission", param["modify_permission"] as Long)
                    intent.putExtra("meeting_id", meetingId)
                    intent.putExtra("location_href_shield", locationHrefShield)
                    intent.putExtra("window_open_shield", windowOpenShield)
                    startActivity(intent)
                }
            }
            331 -> {
                // Replaces the held reference rather than merging, so the last list received is
                // the one finish returns.
                val param = newValue["param"] as ArrayList<String>
                docIdList = param
            }
            332 -> {
                val param = newValue["param"] as Map<*, *>
                val content = param["content"] as String
                // Empty content is not forwarded to the page.
                if (content.isNotEmpty()) {
                    getWebViewContainer()?.webView?.apply {
                        callJS(
                            JsScriptHelper.buildJsCall("OnReceiveTransparentMsg", content),
                            ValueCallback { value: String? -> Log.d(TAG, "valueCallback:$value") }
                        )
                    }
                }
            }
            333 -> {
                val subject = newValue["param"] as String
                Log.d(TAG, "subject_update:$subject")
                // A non-empty subject becomes the title and triggers a header refresh.
                if (subject.isNotEmpty()) {
                    webViewTitle = subject
                    updateHeaderView()
                }
            }
            335 -> {
                val param = newValue["param"] as Map<*, *>
                // The Long role is passed as its decimal text, for example 2 becomes "2". The
                // header is then refreshed so the new right-button visibility shows.
                val roleType = (param["role_type"] as Long).toString()
                rightBtnVisible = param["upload_button_show"] as Boolean
                getWebViewContainer()?.webView?.callJS(
                    JsScriptHelper.buildJsCall("OnRoleTypeChange", roleType),
                    ValueCallback { value: String? -> Log.d(TAG, "valueCallback:$value") }
                )
                updateHeaderView()
            }
            337 -> {
                val content = newValue["param"] as String
                // The string is handed to the page unchanged.
                getWebViewContainer()?.webView?.callJS(
                    JsScriptHelper.buildJsCall("UpdateToken", content),
                    ValueCallback { value: String? -> Log.d(TAG, "valueCallback:$value") }
                )
            }
            338 -> {
                val param = newValue["param"] as Map<*, *>
                val status = param["status"] as Long
                onStatusUpdate(status)
            }

            // Both actions close through the overridden finish, so the result extras are still
            // set.
            457, 458 -> {
                finish()
            }
        }
    }

    /**
     * Posts to the UI thread, so it can be called from threads other than the UI thread.
     */
    internal fun showToastFromId(toastStringId: Int) {
        runOnUiThread { showToast(toastStringId) }
    }


    /**
     * Runs on the UI thread because the web view must be driven from there.
     */
    internal fun handleWxCodeFrom(wxCode: String) {
        runOnUiThread {
            getWebViewContainer()?.webView?.apply {
                callJS(
                    JsScriptHelper.buildJsCall("OnReceiveWxCode", wxCode),
                    ValueCallback { value: String? -> Log.d(TAG, "valueCallback:$value") }
                )
            }
        }
    }

    override fun initNavBar() {
        Log.e(TAG, "initialHeaderView")
        // If there is no nav bar, nothing is wired. Otherwise listeners are set before
        // updateHeaderView applies the title and right-button state.
        getNavBar()?.apply {
            setCloseBtnClickListener { view: View -> onCloseClicked(view) }
            setRightBtnClickLister { view: View -> onRightBtnClicked(view) }
            updateHeaderView()
            setRefreshBtnVisible(false)
            setCloseBtnImageRes(R.drawable.wm_icon_docs_list_back)
            setTitleTextColor("#000000")
        }
    }

    /**
     * Beyond the base handling, only acts when onlyFixFirstPageTitle is set. On the first page
     * useWebTitle reads false, so the first branch is skipped and the intent subject is restored.
     */
    override fun setPageTitle(title: String) {
        super.setPageTitle(title)
        if (onlyFixFirstPageTitle) {
            // getUseWebTitle is true only when history exists and useWebTitle is set, so later
            // pages show the page's own non-empty title.
            if (getUseWebTitle() && title.isNotEmpty()) {
                getNavBar()?.apply { setTitleText(title) }
            }
            if (!canGoBack()) {
                getNavBar()?.setTitleText(webViewTitle)
            }
        }
    }

    /**
     * Shows the subject as title, the current item as sub title when asked for, and the right
     * button as its fields say.
     */
    private fun updateHeaderView() {
        getNavBar()?.apply {
            setTitleText(webViewTitle)
            // When showSubTitle is false, the sub title is cleared to "" rather than left at its
            // old text.
            setSubTitleText(if (showSubTitle) subTitle else "")
            setRightBtnImageRes(rightBtnIcon)
            setRightBtnMode(rightBtnMode)
            setRightBtnVisible(rightBtnVisible)
        }
    }

    /**
     * If ActionSheetProvider.create returns null, no sheet is shown.
     */
    private fun showWebViewActionSheet(map: Map<*, *>) {
        ActionSheetProvider.create(this)?.apply {

            (map["items"] as List<*>).forEach {
                // Each item is copied into a mutable map and tagged with meeting_id, so the action
                // built from it carries the meeting without changing the plugin's map.
                val item = (it as Map<*, *>).toMutableMap()
                item["meeting_id"] = meetingId
                // checked must be a Boolean. Checked items get the selected icon, and the others
                // are plain buttons.
                if (item["checked"] as Boolean) {
                    addButtonWithIcon((item["title"] as String),
                        R.drawable.wm_action_sheet_icon_selected,
                        0,
                        R.id.action_sheet_icon_selected,
                        checkedItemAction(this@DocsListWebViewActivity, item))
                } else {
                    addButton(
                        (item["title"] as String),
                        0,
                        0,
                        0,
                        uncheckedItemAction(this@DocsListWebViewActivity, item)
                    )
                }
            }
            // The shared click listener and the cancel button are added after all items, and only
            // then is the sheet shown.
            setOnButtonClickListener(actionSheetClickAction(this))
            addCancelButton(R.string.wm_cancel)
            showAnimated()
        }
    }

    /**
     * Reports a successful load to the plugin as action 179 with status 1, error code 0 and an
     * empty message, after the base handling.
     */
    override fun onPageFinished(view: WmWebView?, url: String) {
        super.onPageFinished(view, url)
        callPlugin(
            "DocsWebViewPlugin", 179, mapOf(
                "url" to url,
                "error_code" to 0,
                "error_msg" to "",
                "status" to 1
            )
        )
    }

    /**
     * Uses the same action 179 as onPageFinished, but with status 2 and the request URL, error
     * code and description, so the plugin tells the two apart by status.
     */
    override fun onReceivedError(view: WmWebView, request: WebResourceRequest, error: WebResourceErrorInfo) {
        super.onReceivedError(view, request, error)
        callPlugin(
            "DocsWebViewPlugin", 179, mapOf(
                "url" to request.url.toString(),
                "error_code" to error.errorCode,
                "error_msg" to error.description,
                "status" to 2
            )
        )
    }
}
