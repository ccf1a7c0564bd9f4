/*
 * Activity hosting the Rooms meeting settings view. It lays the window out edge to edge under a
 * transparent status bar and opens two scheme pages as bottom sheets. openFragment first lets the
 * base class handle the route, then for either scheme skips a copy that is already showing, hides
 * the topmost holder sheet and adds the new sheet at once. The title-click and guide-dismissed
 * methods look up the settings view and ask it to open the guide, request help or show the
 * keyboard.
 */
package com.tencent.wemeet.module.screenshare.activity

import android.os.Bundle
import android.view.View
import com.tencent.wemeet.ktextensions.setStatusBarColor
import com.tencent.wemeet.module.screenshare.R
import com.tencent.wemeet.module.screenshare.view.RoomsCastGuideDialog
import com.tencent.wemeet.module.screenshare.view.RoomsMeetingSettingCallbacks
import com.tencent.wemeet.module.screenshare.view.RoomsMeetingSettingView
import com.tencent.wemeet.sdk.appcommon.modularization.RouterFragmentParams
import com.tencent.wemeet.sdk.base.BaseActivity
import com.tencent.wemeet.sdk.base.ActivityHolder
import com.tencent.wemeet.sdk.base.widget.bottomsheet.BottomSheetFragment
import com.tencent.wemeet.sdk.util.log.LogHelper
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

class RoomsMeetingSettingActivity @JvmOverloads constructor(private val layoutId: Int = R.layout.wm_activity_rooms_meeting_setting) :
    BaseActivity(), RoomsCastGuideDialog.GuideDialogCallback, RoomsMeetingSettingCallbacks {
        override fun getLayoutId() = layoutId
    
        /**
         * castActivity and asRoomsActivity both end up returning this same instance.
         */
        override fun castActivity(): BaseActivity = asRoomsActivity()
    
        override fun onCreateComplete(savedInstanceState: Bundle?) {
            super.onCreateComplete(savedInstanceState)
    
            // 设置沉浸式状态栏
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            // The transparent colour lets content laid out under the status bar by the flags above
            // show through.
            setStatusBarColor(android.R.color.transparent)
        }
    
        override fun openFragment(params: RouterFragmentParams) {
            super.openFragment(params)
    
            LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "push ===> ${params.scheme}", null, "unknown_file", "unknown_method", 0)
            // Only these two schemes get the handling below; both branches do the same steps and
            // use the scheme as the fragment tag.
            when (params.scheme) {
                "wemeet://page/rooms_function_introduced" -> {
                    val tag = params.scheme
                    val dialog =
                        (supportFragmentManager.findFragmentByTag(tag) as? ActivityHolder)?.dialog
                    // An existing sheet that is still showing stops a second copy from being
                    // added; one that isn't showing has its dialog dismissed before a new one is
                    // added.
                    dialog?.let {
                        if (it.isShowing) {
                            return
                        } else {
                            it.dismiss()
                        }
                    }
    
                    (supportFragmentManager.fragments.lastOrNull { it is ActivityHolder } as? BottomSheetFragment)
                        ?.dialog?.hide()
    
                    // The topmost ActivityHolder sheet was hidden, not dismissed, just above. The
                    // target must be a BottomSheetFragment or the cast throws, and
                    // commitNowAllowingStateLoss adds it synchronously even after state was saved.
                    supportFragmentManager.beginTransaction()
                        .add((params.target.fragment.newInstance() as BottomSheetFragment).apply { arguments = params.params }, tag)
                        .commitNowAllowingStateLoss()
                }
    
                "wemeet://page/rooms_function_guide" -> {
                    val tag = params.scheme
                    val dialog =
                        (supportFragmentManager.findFragmentByTag(tag) as? ActivityHolder)?.dialog
                    dialog?.let {
                        if (it.isShowing) {
                            return
                        } else {
                            it.dismiss()
                        }
                    }
    
                    (supportFragmentManager.fragments.lastOrNull { it is ActivityHolder } as? BottomSheetFragment)
                        ?.dialog?.hide()
    
                    supportFragmentManager.beginTransaction()
                        .add((params.target.fragment.newInstance() as BottomSheetFragment).apply { arguments = params.params }, tag)
                        .commitNowAllowingStateLoss()
                }
            }
        }
    
        /**
         * Each of these click handlers does nothing when the settings view isn't in the current
         * layout.
         */
        fun onFreeTitleClick() {
            LogHelper.logInfo("cast trial click")
            findViewById<RoomsMeetingSettingView>(R.id.roomsMeetingSettingView)?.openCastGuide()
        }
    
        fun onIntroduceTitleClick() {
            LogHelper.logInfo("cast introduce click")
            findViewById<RoomsMeetingSettingView>(R.id.roomsMeetingSettingView)?.requestRoomsHelp()
        }
    
        fun onGuideDismissed() {
            LogHelper.logInfo("cast dismiss and request focus")
            findViewById<RoomsMeetingSettingView>(R.id.roomsMeetingSettingView)?.showKeyboardDelayed()
        }
    
        override fun asRoomsActivity() = this
    }
