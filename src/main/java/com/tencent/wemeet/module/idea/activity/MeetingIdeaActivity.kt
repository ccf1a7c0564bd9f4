/*
 * A web-view activity that sets up its navigation bar and reacts to callbacks from the page. The
 * nav bar gets a hidden refresh button, a back-style close button, and a right button whose
 * visibility, icon and label come from fields. initNavBar reads those fields only when the bar is
 * built, so setters must run before that to take effect. handleCallback shares a file for one
 * action code; for another it reports a saved file and first adds image files to the media store.
 */
package com.tencent.wemeet.module.idea.activity

import android.media.MediaScannerConnection
import com.tencent.wemeet.components.webview.activity.GestureUIWebViewActivity
import com.tencent.wemeet.module.idea.R
import com.tencent.wemeet.sdk.appcommon.remote.RemoteViewModel
import com.tencent.wemeet.sdk.meeting.inmeeting.exported.FileShareHelper
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

open class MeetingIdeaActivity : GestureUIWebViewActivity() {

    private var useWebTitle: Boolean = true
    override fun getUseWebTitle(): Boolean{
        return useWebTitle
    }

    override fun setUseWebTitle(value: Boolean) {
        useWebTitle = value
    }

    /**
     * Always true; there is no field or setter behind it.
     */
    fun isNavBarEnabled(): Boolean {
        return true
    }

    private var rightBtnVisible: Boolean = true
    fun setRightBtnVisible(value: Boolean) {
        rightBtnVisible = value
    }

    fun isRightBtnVisible(): Boolean {
        return rightBtnVisible
    }

    private var rightBtnIcon: Int = R.drawable.wm_icon_more_normal
    fun getRightBtnIconRes(): Int {
        return rightBtnIcon
    }

    fun setRightBtnIconRes(value: Int) {
        rightBtnIcon = value
    }

    private var rightBtnText: Int =  R.string.wm_abt_common_more
    fun setRightBtnTextRes(value: Int) {
        rightBtnText = value
    }

    fun getRightBtnTextRes(): Int {
        return rightBtnText
    }

    override fun initNavBar() {
        // Runs the base setup first, so the nav bar can be adjusted. If getNavBar returns null,
        // nothing here is applied.
        super.initNavBar()
        getNavBar()?.let {
            it.setRefreshBtnVisible(false)
            it.setCloseBtnImageRes(R.drawable.wm_back_normal, R.string.wm_abt_common_back)
            it.setRightBtnVisible(isRightBtnVisible())
            it.setRightBtnImageRes(getRightBtnIconRes(), getRightBtnTextRes())
        }
    }

    override fun onViewModelAttached(viewModel: RemoteViewModel) {
        super.onViewModelAttached(viewModel)
        setBottomBarStatus("2")
    }

    override fun handleCallback(newValue: Map<String, Any>) {
        super.handleCallback(newValue)
        // Requires "callback_action" to be present and a Long; otherwise the cast throws before
        // anything is logged.
        val action = (newValue.get("callback_action") as Long).toInt()
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "callback_action:" + action, null, "unknown_file", "unknown_method", 0)
        when (action) {
            // share the file at the given path
            476 -> {
                val param = newValue["param"] as Map<*, *>
                val path = param["path"] as String
                // An empty path is ignored, so sharing only starts for a non-empty path.
                if (path.length > 0) {
                    FileShareHelper.shareFile(this, path)
                }
            }
            // file was saved to local storage
            474 -> {
                val param = newValue["param"] as Map<*, *>
                val path = param["path"] as String
                val msg = getString(R.string.wm_idea_file_save_to_sdcard) + ":" + path
                LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "msg = " + msg, null, "unknown_file", "unknown_method", 0)
                // Chooses by the path's ending. For example, "/d/pic.png" goes to
                // handleSavedImage, while "/d/notes.pdf" goes to handleSavedFile.
                if (path.endsWith(".png") || path.endsWith("jpg") || path.endsWith(".jpeg")
                    || path.endsWith(".bmp")
                ) {
                    handleSavedImage(path)
                } else {
                    handleSavedFile(path)
                }
            }
        }
    }

    /**
     * An image saved by the page is added to the media store so the gallery lists it.
     */
    private fun handleSavedImage(path: String) {
        // With null MIME types the scanner infers the type from the file extension; no completion
        // callback is used.
        MediaScannerConnection.scanFile(this, arrayOf(path), null, null)
        showToastDefault(getString(R.string.wm_idea_file_save_to_sdcard) + ":" + path)
    }

    private fun handleSavedFile(path: String) {
        // Files that are not images only get the toast, with no media scan.
        showToastDefault(getString(R.string.wm_idea_file_save_to_sdcard) + ":" + path)
    }

    companion object
}
