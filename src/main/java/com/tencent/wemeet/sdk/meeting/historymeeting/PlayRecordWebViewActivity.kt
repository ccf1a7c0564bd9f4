/*
 * Opens a web page in a gesture-enabled web view activity and adds a "more" action sheet with a
 * single copy button. The page URL, an optional title, the copy button label and a toast message
 * are all read from the intent in initParams. The refresh button in the nav bar is given a "more"
 * icon and opens the action sheet. Choosing the button puts the page URL on the clipboard and can
 * show a toast.
 */
package com.tencent.wemeet.sdk.meeting.historymeeting

import com.tencent.wemeet.components.webview.activity.GestureUIWebViewActivity
import com.tencent.wemeet.sdk.R
import com.tencent.wemeet.sdk.appcommon.remote.RemoteViewModel
import com.tencent.wemeet.sdk.base.widget.actionsheet.ActionSheetProvider
import com.tencent.wemeet.sdk.util.ClipboardHelper
import com.tencent.wemeet.sdk.util.DensityUtil
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

class PlayRecordWebViewActivity : GestureUIWebViewActivity() {
    /** 复制文本 */
    private var copyText: String? = null

    /** 提示语 */
    private var toastMsg: String? = null

    private var url: String? = null
    /**
     * The nav bar is styled only after the view model is attached.
     */
    override fun onViewModelAttached(viewModel: RemoteViewModel) {
        super.onViewModelAttached(viewModel)
        applyNavBarStyle()
    }

    private fun applyNavBarStyle() {
        val navBar = getNavBar()
        navBar?.setTitleTextSize(DensityUtil.dp2px(R.dimen.wm_textSize16dp).toFloat())
        navBar?.setCloseBtnImageRes(R.drawable.wm_back_normal, R.string.wm_abt_common_back)
        navBar?.setRefreshBtnImageRes(R.drawable.wm_more_normal, R.string.wm_abt_common_more)
    }

    override fun initParams() {
        val title = intent.getStringExtra("title")
        url = intent.getStringExtra("url")
        copyText = intent.getStringExtra("copy_text")
        toastMsg = intent.getStringExtra("toast_msg")
        // A missing "url" extra is logged and the activity is closed. The return is needed so that
        // setLoadingUrl is never reached with null, which would throw at url!!.
        if (url == null) {
            LoggerHolder.log(
                LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, "open webview with an invalid url: ${url}",
                null, "unknown_file", "unknown_method", 0
            )
            finish()
            return
        }
        // The page's own title is replaced only when a non-empty "title" extra is given; otherwise
        // the title setting is left as it is.
        if (!title.isNullOrEmpty()) {
            setUseWebTitle(false)
            setWebViewTitle(title)
        }
        setLoadingUrl(url!!)
    }

    /**
     * The refresh button is reused here: it opens the action sheet and does not reload the page.
     */
    override fun onRefreshBtnClick() {
        showModifyMeetingActionSheet()
    }

    private fun showModifyMeetingActionSheet() {
        // With no "copy_text" extra there is nothing to offer, so tapping the button does nothing.
        if (copyText.isNullOrEmpty()) {
            return
        }
        // showInActivity may return null, and then nothing is shown.
        val actionSheet = ActionSheetProvider.showInActivity(this) ?: return
        // The button shows copyText as its label, and a click copies the page URL, not copyText,
        // then shows toastMsg.
        actionSheet.addButton(copyText!!, 0, 3, 0) { _, _, _ ->
            copyTextAndToast(this.url, this.toastMsg)
        }
        // Every button click closes the sheet, including the copy button.
        actionSheet.setOnButtonClickListener { _, _, _ ->
            actionSheet.dismissAnimated()
        }
        actionSheet.addCancelButton(R.string.wm_cancel)
        actionSheet.showAnimated()
    }

    /**
     * An empty or null text copies nothing and shows no toast. The toast is shown only when a
     * message was supplied.
     */
    private fun copyTextAndToast(text: String?, toastMsg: String?) {
        if (text.isNullOrEmpty()) {
            return
        }
        // The clipboard entry is given an empty label.
        ClipboardHelper.copyLabeledText(this, "", text)
        if (!toastMsg.isNullOrEmpty()) {
            showToastDefault(toastMsg)
        }
    }

    companion object
}
