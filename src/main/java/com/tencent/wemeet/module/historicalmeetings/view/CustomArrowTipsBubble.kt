/*
 * Wraps an ArrowBubblePopupWindow around an inflated tip layout that holds text, an arrow and a
 * close icon, and shows it above or below an anchor. The constructor fixes where the arrow sits,
 * once, from gravity. The text and the click listeners write straight into the inflated views
 * through binding delegates. show posts dismissRunnable on the main looper only when delayMillis
 * is non-zero. dismiss cancels any such pending post before it closes the popup.
 */
package com.tencent.wemeet.module.historicalmeetings.view

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.tencent.wemeet.module.historicalmeetings.R
import com.tencent.wemeet.sdk.uikit.bubble.ArrowBubblePopupWindow
import com.tencent.wemeet.sdk.uikit.util.ClickListenerBinding
import com.tencent.wemeet.sdk.uikit.util.TextBinding
import com.tencent.wemeet.sdk.uikit.util.toDelegate
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

class CustomArrowTipsBubble(context: Context, private val gravity: Int) {
	// 自定义气泡中的内容
	private val bubble = ArrowBubblePopupWindow(context);
	internal val contentLayout: LinearLayout =
		View.inflate(context, R.layout.wm_historical_meetings_list_more_tips, null) as LinearLayout
	internal val contentText: TextView = contentLayout.findViewById(R.id.tvContent)
	private val arrowView: ImageView = contentLayout.findViewById(R.id.arrow)
	internal val closeView: ImageView = contentLayout.findViewById(R.id.close)

	private val handler = Handler(Looper.getMainLooper())

	private var delayMillis: Long = 0L

	private val dismissRunnable = Runnable {
		dismiss()
	}
	var text: CharSequence by TextBinding { contentText }.toDelegate()

	private var onClickListener: View.OnClickListener? by ClickListenerBinding { contentLayout }.toDelegate()

	private var onCloseListener: View.OnClickListener? by ClickListenerBinding { closeView }.toDelegate()

	init {
		// Only TOP or BOTTOM is accepted. Any other value, including combined gravity flags,
		// throws IllegalArgumentException at construction.
		require(gravity in intArrayOf(Gravity.TOP, Gravity.BOTTOM))
		require(delayMillis >= 0)
		// 箭头在底部时，将箭头移到内容之前并旋转
		if (gravity == Gravity.BOTTOM) {
			contentLayout.removeView(arrowView)
			contentLayout.addView(arrowView, 0)
			arrowView.rotation = 180f
		}
		// The popup finds the arrow by its id, so the arrow view moved above must keep R.id.arrow.
		bubble.setArrowContentView(contentLayout, R.id.arrow)
		bubble.setOutsideTouchable(false)
	}


	// 设置关闭按钮回调事件
	fun setCloseListener(listener: (View.OnClickListener)?) {

		onCloseListener = listener
	}

	// 设置垂直方向偏移量
	fun setOffsetY(offsetY: Int) {

		bubble.setContentPadding(top = offsetY)
	}

	fun show(activity: Activity, anchor: View) {

		// Showing a popup for a finishing or destroyed activity is skipped and only logged. No
		// timer is posted in that case.
		if (activity.isFinishing || activity.isDestroyed) {
			LoggerHolder.log(
				LogTag.LEVEL_INFO,
				LogTag.DEFAULT.name,
				"ArrowTipsBubble not show, activity isFinishing: ${activity.isFinishing}, isDestroyed: ${activity.isDestroyed}",
				null,
				"unknown_file",
				"unknown_method",
				0
			)
			return
		}

		bubble.show(anchor, gravity)

		// A zero delay means the bubble stays until dismiss is called.
		if (delayMillis != 0L) {
			handler.postDelayed(dismissRunnable, delayMillis)
		}
	}

	fun dismiss() {

		// Removing the callback first stops a pending timed dismissal from running again after a
		// manual one.
		handler.removeCallbacks(dismissRunnable)
		bubble.dismiss()
	}
}
