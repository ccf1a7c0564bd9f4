/*
 * Receives bullet list callbacks and turns them into changes on the owning
 * InMeetingBulletControlView: pause and mask state, a re-measure of the bullet root layout, and
 * numbered events sent to its viewModel or through sendEvent. The listener keeps no state of its
 * own. Most callbacks log their arguments first. The shown and hidden callbacks wrap their
 * viewModel call in the activity's prepareForAction and onActionHandled.
 */
package com.tencent.wemeet.module.chat.view

import android.view.View
import com.tencent.wemeet.module.chat.view.bullet.BulletListInterface
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.mvvm.activity
import com.tencent.wemeet.sdk.appcommon.mvvm.viewModel
import com.tencent.wemeet.sdk.base.BaseActivity
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

class InMeetingBulletControlListener(private val bulletView: InMeetingBulletControlView) :
    BulletListInterface.BulletListener {

    override fun onPauseChanged(paused: Boolean) {
        bulletView.setBulletPaused(paused)
        // The mask is hidden only on resume; pausing leaves mask visibility unchanged.
        if (!paused) {
            bulletView.setMaskShow(false)
        }
    }

    override fun setMaskVisible(isVisible: Boolean) {
        // Showing makes both the close icon and the mask visible before refreshBullets, then sends
        // event 6 with true; hiding goes through setMaskShow(false) instead of touching the views
        // directly.
        if (isVisible) {
            bulletView.binding.bulletCloseIcon.visibility = View.VISIBLE
            bulletView.binding.bulletMask.visibility = View.VISIBLE
            bulletView.refreshBullets()

            bulletView.sendEvent(
                6,
                Variant.ofBoolean(true)
            )
        } else {
            bulletView.setMaskShow(false)
        }
    }

    override fun onProgress(anchorMsgId: Long) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "anchor_msg_id = $anchorMsgId", null, "unknown_file", "unknown_method", 0)
        // The anchor message id reaches the viewModel only when canOpenChat allows it; otherwise
        // the progress is just logged.
        if (bulletView.canOpenChat()) {
            bulletView.viewModel.handle(
                648608,
                Variant.ofMap("InMeetingBulletClickOpenChatFields_kIntegerAnchorMsgId" to anchorMsgId)
            )
        }
    }

    override fun onScrollEnd(atEnd: Boolean) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "onScrollEnd: ${atEnd}", null, "unknown_file", "unknown_method", 0)
        // Forwards, as a boolean Variant, whether scrolling stopped at the end.
        bulletView.viewModel.handle(
            362725,
            Variant.ofBoolean(atEnd)
        )
    }

    override fun onScrollDragging() {
        bulletView.viewModel.handle(487659)
    }

    override fun onContentChanged() {
        // isMeasuring stays true only while this synchronous refresh, measure and layout run.
        bulletView.isMeasuring = true
        bulletView.binding.bulletView.refreshContent()
        // AT_MOST specs let the root layout size itself to its content, capped by the bullet
        // view's current width and height.
        val widthSpec =
            View.MeasureSpec.makeMeasureSpec(bulletView.width, View.MeasureSpec.AT_MOST)
        val heightSpec =
            View.MeasureSpec.makeMeasureSpec(bulletView.height, View.MeasureSpec.AT_MOST)
        val view = bulletView.binding.bulletRootLayout

        // Re-measure and lay out again, keeping the bottom edge in place
        view.measure(widthSpec, heightSpec)
        // The top is derived from the fixed bottom, so the layout grows upward: with bottom 800
        // and measuredHeight 300, the new bounds run from top 500 to bottom 800.
        view.layout(
            view.left,
            view.bottom - view.measuredHeight,
            view.left + view.measuredWidth,
            view.bottom
        )
        bulletView.isMeasuring = false
    }

    /**
     * Clicks are only logged; no event is sent.
     */
    override fun onBulletClick(view: View, params: Variant.Map) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "clickEmoji $view, params $params", null, "unknown_file", "unknown_method", 0)
    }

    override fun onBulletLongClick(view: View, params: Variant.Map) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "clickText $view, params $params", null, "unknown_file", "unknown_method", 0)
        // A long click sends the same event 6 with true that setMaskVisible sends when it shows
        // the mask.
        bulletView.sendEvent(6, Variant.ofBoolean(true))
    }

    override fun onBulletBound(view: View, params: Variant.Map) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "noticeDetailClickListener $view, params $params", null, "unknown_file", "unknown_method", 0)
        bulletView.viewModel.handle(18)
    }

    override fun onBulletShown(view: View, params: Variant.Map) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "view -> $view, params $params", null, "unknown_file", "unknown_method", 0)
        (bulletView.activity as BaseActivity).prepareForAction()
        // Forwards the shown bullet's params unchanged, between the activity's prepareForAction
        // and onActionHandled.
        bulletView.viewModel.handle(3, params)
        (bulletView.activity as BaseActivity).onActionHandled()
    }

    override fun onBulletHidden(view: View, params: Variant.Map) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "view $view, params $params", null, "unknown_file", "unknown_method", 0)
        (bulletView.activity as BaseActivity).prepareForAction()
        // Mirrors onBulletShown, using code 4 for a hidden bullet.
        bulletView.viewModel.handle(4, params)
        (bulletView.activity as BaseActivity).onActionHandled()
    }
}
