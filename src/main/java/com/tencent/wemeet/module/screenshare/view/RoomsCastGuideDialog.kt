/*
 * Shows a bottom sheet that guides the user through entering a rooms share code. The title, the
 * two step headings, the two description links and the confirm button all take their text from
 * string entries in the fragment arguments. onViewCreated fills that text only when arguments are
 * present, but it always wires the click listeners. Those listeners call back into the host only
 * when it is a RoomsMeetingSettingActivity, so in any other host the links do nothing. The confirm
 * button dismisses the sheet and then tells the activity the guide is gone, and outside taps
 * cannot cancel it.
 */
package com.tencent.wemeet.module.screenshare.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.tencent.wemeet.module.screenshare.R
import com.tencent.wemeet.sdk.appcommon.mvvm.component.MVVMDialog
import com.tencent.wemeet.module.screenshare.activity.RoomsMeetingSettingActivity
import com.tencent.wemeet.sdk.base.ActivityHolder
import com.tencent.wemeet.sdk.base.widget.bottomsheet.BottomSheetFragment
import com.tencent.wemeet.sdk.util.DensityUtil
import com.tencent.wemeet.sdk.util.log.LogHelper

/**
 * 会议室输入共享码引导提示 dialog
 */
class RoomsCastGuideDialog : BottomSheetFragment() {

    /**
     * These handlers receive the activity that was read when the view was created, rather than
     * reading it at click time.
     */
    companion object {

        private fun onFirstDescClick(activity: FragmentActivity?, view: View) {
            if (activity is RoomsMeetingSettingActivity) {
                activity.onFreeTitleClick()
            }
        }

        private fun onSecondDescClick(activity: FragmentActivity?, view: View) {
            if (activity is RoomsMeetingSettingActivity) {
                activity.onIntroduceTitleClick()
            }
        }

        /**
         * The sheet is dismissed before the activity is notified. The state-loss variant keeps the
         * dismiss from throwing if the activity has already saved its state.
         */
        private fun onKnowButtonClick(guideDialog: RoomsCastGuideDialog, activity: FragmentActivity?, view: View) {
            guideDialog.dismissAllowingStateLoss()
            if (activity is RoomsMeetingSettingActivity) {
                activity.onGuideDismissed()
            }
        }
    }

    interface GuideDialogCallback : ActivityHolder.Host

    private fun getFragmentArgs(): Bundle? {
        return arguments
    }

    /**
     * The same height is passed to setSheetHeight in onViewCreated, but only when arguments
     * exist.
     */
    override fun fixedHeight(): Int {
        return DensityUtil.dp2px(R.dimen.wm_home_cast_fragment_height)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        LogHelper.logInfo("init")
        super.onCreate(savedInstanceState)
    }

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        return inflater.inflate(
            R.layout.wm_fragment_rooms_cast_guide,
            container,
            true
        )
    }

    override fun onCreateFragmentDialog(savedInstanceState: Bundle?): MVVMDialog {
        // Taps outside never close the sheet, so the button is the only way to dismiss.
        return super.onCreateFragmentDialog(savedInstanceState).apply {
            setCanceledOnTouchOutside(false)
        }
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The activity is read once here, and every listener below reuses this value.
        val activity = activity
        val args = getFragmentArgs()
        args?.apply {
            // The height is applied only inside this block, so with null arguments the sheet
            // height is not set here.
            setSheetHeight(fixedHeight())
            // Because of the apply receiver, getString resolves against the arguments Bundle. A
            // missing key yields null, which leaves the TextView empty.
            view.findViewById<TextView>(R.id.titleDes).text = getString("InputRoomsCodeFunctionGuideInfoFields_kStringMainTitle")
            view.findViewById<TextView>(R.id.tvRoomsGuideSubTitleFirst).text = getString("InputRoomsCodeFunctionGuideInfoFields_kStringStepOneTitle")
            view.findViewById<TextView>(R.id.tvRoomsGuideDesc).text = getString("InputRoomsCodeFunctionGuideInfoFields_kStringFreeTitle")
            view.findViewById<TextView>(R.id.tvRoomsGuideDesc2).text = getString("InputRoomsCodeFunctionGuideInfoFields_kStringIntroduceTitle")
            view.findViewById<TextView>(R.id.tvRoomsGuideSubTitleSecond).text = getString("InputRoomsCodeFunctionGuideInfoFields_kStringStepTwoTitle")
            view.findViewById<TextView>(R.id.tvImageText).text = getString("InputRoomsCodeFunctionGuideInfoFields_kStringSubTitle")
            view.findViewById<Button>(R.id.btvKnow).text = getString("InputRoomsCodeFunctionGuideInfoFields_kStringKnowTitle")
        }
        // 免费解决功能：
        view.findViewById<TextView>(R.id.tvRoomsGuideDesc).setOnClickListener {
            onFirstDescClick(activity, it)
        }
        // 详细介绍功能
        view.findViewById<TextView>(R.id.tvRoomsGuideDesc2).setOnClickListener {
            onSecondDescClick(activity, it)
        }

        view.findViewById<Button>(R.id.btvKnow).setOnClickListener {
            onKnowButtonClick(this, activity, it)
        }
        super.onViewCreated(view, savedInstanceState)
    }
    override fun backgroundDimAmount(): Float {
        return 0.5f
    }
}
