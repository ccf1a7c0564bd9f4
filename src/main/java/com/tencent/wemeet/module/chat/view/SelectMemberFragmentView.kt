/*
 * Bottom-sheet panel content that inflates the private-chat member selection layout and passes
 * panel events on to the inner select view. Panel opening goes to the inner view's onPanelOpened,
 * and detaching calls its release. The close button comes from the inner view, while the back
 * button is hidden after inflation and reported to the sheet as absent. The keyboard dismissal in
 * dispatchTouchEvent only works after setActivity has supplied a live activity.
 */
package com.tencent.wemeet.module.chat.view

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.tencent.wemeet.module.chat.binding.PrivateChatSelectMemberBinding
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.base.widget.bottomsheet.BottomSheetContent
import com.tencent.wemeet.sdk.util.KeyboardHelper
import com.tencent.wemeet.sdk.view.gone
import java.lang.ref.WeakReference

/**panel的目标显示对象*/
@WemeetModule(name = "chat")
internal class SelectMemberFragmentView @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet? = null,
	defStyleAttrs: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttrs), BottomSheetContent {

	val binding = PrivateChatSelectMemberBinding.inflate(
		LayoutInflater.from(context), this
	)

	/**
	 * Held weakly so this view does not keep the activity alive. A null or cleared reference
	 * simply skips keyboard hiding.
	 */
	private var activityRef: WeakReference<Activity>? = null

	fun setActivity(activity: Activity?) {
		activityRef = if (activity == null) null else WeakReference(activity)
	}

	fun setCallback(cb: SelectMemberCallback) {
		binding.privateChatSelectView
			.setCallback(SelectMemberCallbackAdapter(cb))
	}

	interface SelectMemberCallback {
		fun onCancel()
		fun onConfirm()
	}

	override fun getPanelCloseButton(): View? = binding.privateChatSelectView.getPanelCloseButton()

	override fun getPanelBackButton(): View? = null


	override fun onFinishInflate() {
		super.onFinishInflate()

		binding.privateChatSelectView.getPanelBackButton()?.gone()
	}

	override fun onPanelOpened() = binding.privateChatSelectView.onPanelOpened()

	override fun onDetachedFromWindow() {
		// The inner view is released before the superclass detach runs.
		binding.privateChatSelectView.release()
		super.onDetachedFromWindow()
	}

	// 按下时若点在输入框外且键盘已弹出，则收起键盘
	override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
		if (ev?.action == MotionEvent.ACTION_DOWN) {
			val activity = activityRef?.get()
			if (isTouchOutside(binding.etInputMsg, ev) && activity != null && KeyboardHelper.isKeyboardShown(activity)) {
				KeyboardHelper.hideKeyboard(binding.etInputMsg)
			}

		}
		// The event always continues to the children, whether or not the keyboard was hidden.
		return super.dispatchTouchEvent(ev)
	}
}
