/*
 * Keeps a single process-wide record of at most one arrow-tips bubble and the view it is placed
 * against. attachToolbar registers the context, the more-menu and its icon. The create calls build
 * bubbles, and bindBubble records one with its anchor. The refresh and lifecycle calls then move
 * it when bars or activity state change. Each dismissal path clears the bubble, the anchor and the
 * stored hash together, and reset also drops the registered views and context.
 */
package com.tencent.wemeet.sdk.meeting.inmeeting.bubble

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.PopupWindow
import androidx.lifecycle.Lifecycle
import com.tencent.wemeet.ktextensions.asActivity
import com.tencent.wemeet.module.base.AppConfig
import com.tencent.wemeet.module.base.R
import com.tencent.wemeet.sdk.app.AppGlobals
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.base.ActivityStackManager
import com.tencent.wemeet.sdk.base.BaseActivity
import com.tencent.wemeet.sdk.meeting.inmeeting.view.MoreIconView
import com.tencent.wemeet.sdk.meeting.inmeeting.view.MoreMenuView
import com.tencent.wemeet.sdk.meeting.inmeeting.view.immersive.ImmersiveBarsLayout
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import com.tencent.wemeet.sdk.view.visible

object ArrowTipsBubbleManager {

    /**
     * Set by attachToolbar and held until reset; resolveContext prefers it, and checkContext
     * compares callers' contexts against it.
     */
    private var mContext: Context? = null
    private var toolbar: MoreMenuView? = null
    private var moreIconView: MoreIconView? = null

    /**
     * Set by bindBubble, or by createTipsBubble when it builds a new bubble; cleared on any
     * dismissal.
     */
    private var currentBubble: ArrowTipsBubbleToolbar? = null
    /**
     * Target used for positioning, which may be moreIconView rather than the anchor given to
     * bindBubble.
     */
    private var anchorView: View? = null

    // hashCode of the anchor originally passed in, -1 when there is none
    private var anchorHashCode = -1

    /**
     * A distinct subclass lets need() tell bubbles from createTipsBubble apart from those of
     * createToolbarBubble, so only the former are reused.
     */
    private class FallbackArrowTipsBubble(context: Context, gravity: Int, resourceId: Int) :
        ArrowTipsBubbleToolbar(context, gravity, resourceId)

    /**
     * 将 [toolbar]、[moreIconView] 注册下来，以统一校验逻辑
     */
    fun attachToolbar(context: Context, toolbar: MoreMenuView, moreIconView: MoreIconView) {
        this.mContext = context
        this.toolbar = toolbar
        this.moreIconView = moreIconView
    }

    /**
     * 还原所有实例
     */
    fun reset() {
        mContext = null
        toolbar = null
        moreIconView = null
        currentBubble = null
        anchorView = null
        anchorHashCode = -1
    }

    /**
     * 检查传入的 context 与注册 toolbar 时的 context 是否一致，不一致时打印日志
     */
    private fun checkContext(context: Context) {
        // Local copy allows a smart cast; a mismatch is only logged, and nothing is checked before
        // attachToolbar.
        val mContext = mContext
        if (mContext != null && context != mContext) {
            LoggerHolder.log(LogTag.LEVEL_ASSERT, LogTag.DEFAULT.name, "Context in your IconView is not same with Context in ToolBar!",
                null, "unknown_file", "unknown_method", 0)
        }
    }

    /**
     * 在当前 anchor 上刷新 ArrowTipsBubble 的布局
     *
     * @param context context
     */
    fun refreshBubbleLayout(context: Context) {
        checkContext(context)
        if (shouldShowBubble(context)) {
            val view = anchorView

            // The relayout runs later on the view's UI thread and uses the view captured now, even
            // if anchorView changes meanwhile.
            view?.post {
                this.refreshBubbleAt(view)
            }
        }
    }

    private fun refreshBubbleAt(view: View) {

        currentBubble?.updateLocation(view)
    }

    private fun shouldShowBubble(context: Context): Boolean {
        checkContext(context)

        // Refreshes go ahead only when activityState is 2 or 3 and are skipped for any other
        // value.
        val act = context.asActivity() as BaseActivity
        return when (act.activityState) {
            3,
            2 -> true
            else -> false
        }
    }

    /**
     * 在布局空闲时更新气泡位置
     */
    fun refreshOnBarsChange(context: Context) {
        checkContext(context)
        if (shouldShowBubble(context)) {
            moreIconView?.let {

                // relayoutAnchorBubble reads anchorView when it runs, not when it is scheduled.
                ImmersiveBarsLayout.runWhenIdle(it, ::relayoutAnchorBubble)
            }
        }
    }

    private fun relayoutAnchorBubble() {
        anchorView?.also { currentBubble?.updateLocation(it) }
    }

    /**
     * True only when the more icon itself was passed to bindBubble; a substituted anchor keeps the
     * original view's hash, so it does not count.
     */
    fun isMoreIconAnchored(): Boolean = moreIconView?.let {
        isBubbleShowingFor(it)
    } ?: false

    fun bindBubble(arrowTipsBubbleToolbar: ArrowTipsBubbleToolbar, anchor: View) {
        this.currentBubble = arrowTipsBubbleToolbar
        // A view belonging to the more-menu, or not visible, is swapped for moreIconView as the
        // position target; if no icon is registered, the anchor becomes null.
        this.anchorView = if (isViewInToolbar(anchor) || !anchor.visible) {
            moreIconView
        } else {
            anchor
        }
        // Stores the given anchor's hash, not the substitute's, so isBubbleShowingFor(anchor)
        // still matches the caller's view after a swap.
        this.anchorHashCode = anchor.hashCode()
    }

    fun createToolbarBubble(params: Variant.Map, dismissListener: PopupWindow.OnDismissListener,
                            listener: View.OnClickListener? = null,
                            gravity: Int = Gravity.TOP,
                            resourceId: Int = R.layout.wm_layout_arrow_tips_bubble_toolbar,
                            duration: Long = 5000L,
                            anchorGravity: Int = Gravity.START or Gravity.TOP,
                            anchorOffset: Int = -1): ArrowTipsBubbleToolbar {
        // currentBubble is not set here, so refreshes and dismissBubble reach this bubble only
        // after the caller passes it to bindBubble.
        val bubble = ArrowTipsBubbleToolbar(resolveContext(), gravity, resourceId)
        val message = params.getString("tips_content")
        bubble.text = message
        bubble.autoDismissMillis = duration
        // The caller's listener is wrapped so the manager's state is cleared before the caller is
        // notified.
        bubble.onDismissListener = PopupWindow.OnDismissListener {
            onToolbarBubbleDismissed(dismissListener)
        }
        bubble.onClickListener = listener
        bubble.setAnchorGravity(anchorGravity)
        bubble.setAnchorOffset(anchorOffset)
        return bubble
    }

    private fun onToolbarBubbleDismissed(dismissListener: PopupWindow.OnDismissListener) {
        // Clears whatever bubble is current at dismissal time, then notifies the caller, who sees
        // no current bubble.
        currentBubble = null
        anchorView = null
        anchorHashCode = -1
        dismissListener.onDismiss()
    }

    private fun resolveContext(): Context {
        // Fallback order is: registered context, a live in-meeting activity, the top activity, and
        // finally the application with an assert-level log.
        var context = mContext
        if (context == null) {
            context = ActivityStackManager
                .findActivity(AppConfig.inMeetingActivityClass)
        }

        if (context == null) {

            context = ActivityStackManager.findTopActivity()
        }

        if (context == null) {
            LoggerHolder.log(LogTag.LEVEL_ASSERT, LogTag.DEFAULT.name, "cannot find an activity context!",
                null, "unknown_file", "unknown_method", 0)
            context = AppGlobals.getApplication()
        }

        return context
    }

    /**
     * 创建 Tips 气泡，若当前已有 Tips 气泡则复用
     */
    fun createTipsBubble(params: Variant.Map, dismissListener: PopupWindow.OnDismissListener,
                         listener: View.OnClickListener? = null,
                         gravity: Int = Gravity.TOP,
                         resourceId: Int = R.layout.wm_layout_arrow_tips_bubble_toolbar,
                         duration: Long = 5000L): ArrowTipsBubbleToolbar {
        // A reused bubble keeps its first gravity and layout, and only its text, duration and
        // listeners change. A new bubble becomes current without bindBubble, so anchorView and
        // anchorHashCode stay as they were.
        val bubble = need<FallbackArrowTipsBubble>() ?: FallbackArrowTipsBubble(resolveContext(), gravity, resourceId).also { currentBubble = it }

        val copy = params.copy()
        bubble.autoDismissMillis = duration
        bubble.setMeetingMessage(
            copy.getString("tips_title"),
            copy.getString("sender_label"),
            copy.getString("tips_content")
        )
        bubble.onDismissListener = PopupWindow.OnDismissListener {
            onTipsBubbleDismissed(dismissListener)
        }
        bubble.onClickListener = listener
        return bubble
    }

    /**
     * Returns null when there is no current bubble or it is a different subclass.
     */
    private inline fun <reified T : ArrowTipsBubbleToolbar> need(): T? {
        val current = currentBubble
        return if (current is T) {
            current
        } else null
    }

    private fun onTipsBubbleDismissed(dismissListener: PopupWindow.OnDismissListener) {
        currentBubble = null
        anchorView = null
        anchorHashCode = -1
        dismissListener.onDismiss()
    }

    fun shouldShowTips(anchor: View, params: Variant.Map): Boolean {
        // If force_show is true, the result is true whatever tips_show says. If tips_show is
        // false, the result is false, and the bubble is dismissed only if it is showing for this
        // anchor. Otherwise the result is true.
        return if (params.has("force_show") && params.getBoolean("force_show")) {
            true
        } else if (!params.getBoolean("tips_show")) {
            if (isBubbleShowingFor(anchor)) {
                dismissBubble()
            }
            false
        } else {
            true
        }
    }

    fun dismissBubble() {
        // The fields are cleared even when no bubble exists.
        currentBubble?.dismiss()
        currentBubble = null
        anchorView = null
        anchorHashCode = -1
    }

    fun isBubbleShowingFor(anchor: View): Boolean {
        return currentBubble?.let {
            // Matches by hashCode against the anchor passed to bindBubble, and a bubble that is no
            // longer showing gives false.
            it.isShowing && anchor.hashCode() == anchorHashCode
        } ?: false
    }

    /**
     * 更新气泡尺寸: the bubble keeps marginLeft from the window's left edge and marginBottom
     * from its anchor.
     */
    fun updateBubbleSize(marginLeft: Int, marginBottom: Int) {
        // Passes 0 for the top and right bounds.
        currentBubble?.updateBounds(marginLeft, 0, 0, marginBottom)
    }

    fun onLifecycleEvent(context: Context, event: Lifecycle.Event) {
        when (event) {
            // Only resume and pause trigger a relayout, and other events are ignored.
            Lifecycle.Event.ON_RESUME,
            Lifecycle.Event.ON_PAUSE -> refreshOnBarsChange(context)
            else -> {}
        }
    }

    /**
     * 判断一个View是否为更多按钮Toolbar中的一个
     */
    fun isViewInToolbar(view: View): Boolean {
        // Returns false when no toolbar is registered.
        checkContext(view.context)
        return toolbar?.isMoreMenuView(view) ?: false
    }
}
