/*
 * A bottom sheet that lists the actions from a Variant.List. Its fixed height is computed from the
 * number of actions, and it has a close icon, a settable title and a dismiss callback. The
 * companion show adds it to the host activity's fragment manager under one tag. It first hides the
 * top-most bottom sheet, and it does not add a new sheet when one under that tag is still showing.
 * setAlertTitle and setItemSelectListener read the fragment's view and do nothing while that view
 * is null, so they are meant for after the synchronous commit in show.
 */
package com.tencent.wemeet.module.historicalmeetings.view

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tencent.wemeet.ktextensions.setOnThrottleClickListener
import com.tencent.wemeet.module.historicalmeetings.R
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.base.ActivityHolder
import com.tencent.wemeet.sdk.base.widget.bottomsheet.BottomSheetFragment
import com.tencent.wemeet.sdk.base.widget.bottomsheet.BottomSheetFragment2
import com.tencent.wemeet.sdk.base.widget.list.ListAdapter2
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import com.tencent.wemeet.sdk.view.ViewDimens.dpToPx

class HistoricalMeetingsListMoreActionDialog(private val actions: Variant.List) :
	BottomSheetFragment2() {

	private var mAdapter: ListAdapter2<Variant>? = null

	override val layoutResId: Int = R.layout.wm_historical_meeting_list_more_action

	private var dismissListener: OnDismissCallback? = null

	fun setOnDismissListener(listener: OnDismissCallback?) {
		dismissListener = listener
	}

	interface OnDismissCallback {
		// 关闭回调
		fun onDismissed()
	}

	override fun fixedHeight(): Int {
		LoggerHolder.log(
			LogTag.LEVEL_INFO,
			LogTag.DEFAULT.name,
			"hmKP: size= ${actions.size}",
			null,
			"unknown_file",
			"unknown_method",
			0
		)
		// Example: with 3 actions the height is dpToPx(155) + 3 × dpToPx(56), which is the header
		// plus one row per action.
		return DialogDimens.headerHeight + (DialogDimens.itemHeight * actions.size)
	}

	object DialogDimens {

		/**
		 * Both pixel values are converted once, when the object is first used.
		 */
		val headerHeight: Int = dpToPx(155)
		val itemHeight: Int = dpToPx(56)
	}

	fun setAlertTitle(title: String) {
		val tvTitle = view?.findViewById<TextView>(R.id.tvTitle)
		tvTitle?.text = title
	}

	fun setItemSelectListener(listener: HistoryMeetingItemHolder.ItemClickListener) {
		// Returns quietly if the view or the action list is not there yet.
		val contentView = view ?: return
		val recyclerView = contentView.findViewById<RecyclerView>(R.id.actionList) ?: return
		if (mAdapter != null) {
			return
		}
		recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
		// Every row holder receives the same listener, and the rows come from the actions passed
		// to the constructor.
		recyclerView.adapter = ListAdapter2(
			{ itemView -> HistoryMeetingItemHolder(itemView, listener) },
			R.layout.wm_item_history_meeting_more_action,
			actions,
		)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		val ivClose = view.findViewById<ImageView>(R.id.ivClose)
		ivClose?.setOnThrottleClickListener { dismiss() }
	}

	override fun onDismiss(dialog: DialogInterface) {
		super.onDismiss(dialog)
		// The callback runs after the base dismissal handling, whatever closed the sheet,
		// including the close icon.
		dismissListener?.onDismissed()
	}

	override fun onStart() {
		super.onStart()

		// A dim amount of 0.6 darkens the content behind the sheet to 60 percent.
		dialog?.window?.setDimAmount(0.6f)
	}

	override fun isDraggable(): Boolean {
		return false
	}

	companion object {

		fun show(
			host: ActivityHolder.Host,
			actions: Variant.List
		): HistoricalMeetingsListMoreActionDialog {

			val newDialog = HistoricalMeetingsListMoreActionDialog(actions)

			val tag = "historical_meeting_list_more"
			val fm = host.getBaseActivity().supportFragmentManager
			val prev = fm.findFragmentByTag(tag)
			// If a fragment under this tag has a dialog that is showing, the fresh instance is
			// returned without being added. If that dialog exists but is not showing, it is
			// dismissed and replaced.
			when (val dialog = (prev as? ActivityHolder)?.dialog) {
				null -> {

				}
				else -> {
					if (dialog.isShowing) {
						return newDialog
					}
					dialog.dismiss()
				}
			}

			// 隐藏最上层底部弹窗的对话框
			val topWrapper = host.getBaseActivity().supportFragmentManager.fragments
				.lastOrNull { it is ActivityHolder }
			// The top BottomSheetFragment is hidden rather than dismissed, so it stays in the
			// fragment manager.
			if (topWrapper is BottomSheetFragment) {
				topWrapper.dialog?.hide()
			}

			// Adds the fragment synchronously, and does not throw if the activity state has
			// already been saved.
			fm.beginTransaction()
				.add(newDialog, tag)
				.commitNowAllowingStateLoss()
			return newDialog
		}

	}
}
