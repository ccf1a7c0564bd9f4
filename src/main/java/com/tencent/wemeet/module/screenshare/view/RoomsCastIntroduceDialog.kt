/*
 * Shows a second bottom sheet in the rooms share-code flow, with a title, a subtitle and one jump
 * button whose texts come from string entries in the fragment arguments. It follows the same
 * pattern as RoomsCastGuideDialog: the text is filled and the sheet height set only when arguments
 * exist, and outside taps do not cancel it, so the button is the only exit. The jump button
 * dismisses the sheet and reports onGuideDismissed to the host when the host is a
 * RoomsMeetingSettingActivity.
 */
package com.tencent.wemeet.module.screenshare.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import com.tencent.wemeet.module.screenshare.R
import com.tencent.wemeet.sdk.appcommon.mvvm.component.MVVMDialog
import com.tencent.wemeet.module.screenshare.activity.RoomsMeetingSettingActivity
import com.tencent.wemeet.sdk.base.widget.bottomsheet.BottomSheetFragment
import com.tencent.wemeet.sdk.util.DensityUtil
import com.tencent.wemeet.sdk.util.log.LogHelper

/**
 * 会议室输入共享码引导提示 dialog
 */
class RoomsCastIntroduceDialog : BottomSheetFragment() {

    companion object {
        /**
         * Unlike the guide dialog, this reads the activity from the fragment at click time instead
         * of capturing it at view creation.
         */
        private fun onJumpClick(dialog: RoomsCastIntroduceDialog,view: View) {
            dialog.dismissAllowingStateLoss()
            val activity = dialog.activity
            if (activity is RoomsMeetingSettingActivity) {
                activity.onGuideDismissed()
            }
        }
    }


    private fun getFragmentArgs(): Bundle? {
        return arguments
    }

    override fun fixedHeight(): Int {
        return DensityUtil.dp2px(R.dimen.wm_home_cast_fragment_height)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        LogHelper.logInfo("init")
        super.onCreate(savedInstanceState)
    }

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        return inflater.inflate(
            R.layout.wm_fragment_rooms_cast_introduce,
            container,
            true
        )
    }

    override fun onCreateFragmentDialog(savedInstanceState: Bundle?): MVVMDialog {
        return super.onCreateFragmentDialog(savedInstanceState).apply {
            setCanceledOnTouchOutside(false)
        }
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val args = getFragmentArgs()
        // With null arguments, the texts are left untouched and setSheetHeight is skipped, but the
        // click listener below is still attached.
        args?.apply {
            setSheetHeight(fixedHeight())
            view.findViewById<TextView>(R.id.titleDesNew).text = getString("InputRoomsCodeNewGuideTipsFields_kStringMainTitle")
            view.findViewById<TextView>(R.id.tvImageTextNew).text = getString("InputRoomsCodeNewGuideTipsFields_kStringSubTitle")
            view.findViewById<Button>(R.id.btvJump).text = getString("InputRoomsCodeNewGuideTipsFields_kStringJumpButtonTitle")
        }
        view.findViewById<Button>(R.id.btvJump).setOnClickListener {
            onJumpClick(this, it)
        }
        super.onViewCreated(view, savedInstanceState)
    }

    override fun backgroundDimAmount(): Float {
        return 0.5f
    }
}
