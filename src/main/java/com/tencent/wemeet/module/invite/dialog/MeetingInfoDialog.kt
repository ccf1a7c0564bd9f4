/*
 * A bottom-sheet dialog that shows meeting info in a web view, loading the "url" argument once the
 * view is ready. It puts a margin on the web view's top edge in portrait and on its left edge in
 * landscape. It applies this margin when the view is created and again on every configuration
 * change.
 */
package com.tencent.wemeet.module.invite.dialog

import android.content.res.Configuration
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.tencent.wemeet.module.invite.R
import com.tencent.wemeet.module.invite.view.MeetingInfoWebView
import com.tencent.wemeet.sdk.base.widget.bottomsheet.BottomSheetFragment

/**
 *
 * 富文本会议信息弹窗
 * */
class MeetingInfoDialog : BottomSheetFragment() {


    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        // The inflated root is cast to MeetingInfoWebView below, so the layout's root must be that
        // view; it is given full-size margin params so that updateWebViewMargin can adjust them.
        val view = inflater.inflate(R.layout.wm_invite_rich_text_meeting_info, container).apply {
            layoutParams = ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
        // With no arguments or no "url" string, nothing is loaded and the dialog opens empty.
        arguments?.let { arguments ->
            arguments.getString("url")?.let { url ->
                (view as MeetingInfoWebView).loadUrlWhenReady(url)
            }
        }
        updateWebViewMargin(view)
        return view
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // The view is null before creation or after it is destroyed, and the lookup by infoWebView
        // may also fail; either case skips the margin update.
        view?.let { dialogView ->
            dialogView.findViewById<View>(R.id.infoWebView)?.let {
                updateWebViewMargin(it)
            }
        }
    }

    private fun updateWebViewMargin(webView: View) {
        //竖屏时只设置上边距，横屏时只设置左边距
        val portrait = resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
        val margin = resources.getDimensionPixelOffset(R.dimen.wm_invite_rich_text_meeting_info_margin)
        // For example, with a 16px margin, portrait gives top 16 and left 0, and landscape gives
        // top 0 and left 16.
        val topMargin = if (portrait) margin else 0
        val leftMargin = if (portrait) 0 else margin
        //检测是否有更新
        (webView.layoutParams as? ViewGroup.MarginLayoutParams)?.takeIf {
            // The layout is requested only when a value actually changes, so repeated calls with
            // the same orientation cost nothing.
            it.topMargin != topMargin || it.leftMargin != leftMargin
        }?.let {
            it.topMargin = topMargin
            it.leftMargin = leftMargin
            webView.requestLayout()
        }
    }

    override val defaultPeekHeight: Int
        get() = resources.getDimensionPixelOffset(R.dimen.wm_invite_rich_text_meeting_dialog_margin)

}
