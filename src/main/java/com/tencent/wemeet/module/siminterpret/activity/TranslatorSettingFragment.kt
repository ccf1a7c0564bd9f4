/*
 * Hosts an in-meeting translator setting view inside a bottom sheet. The sheet closes only from
 * its back button or from the view's exit callback. Its default peek height is 360dp plus
 * extraHeight. Later height changes are applied through onHeightUpdated, and the view's height
 * callback is built from both this fragment and the view.
 */
package com.tencent.wemeet.module.siminterpret.activity

import android.os.Bundle
import android.view.View
import com.tencent.wemeet.module.siminterpret.R
import com.tencent.wemeet.module.siminterpret.view.InMeetingTranslatorSettingView
import com.tencent.wemeet.sdk.base.widget.bottomsheet.BottomSheetFragment2
import com.tencent.wemeet.sdk.view.ViewDimens

internal class TranslatorSettingFragment : BottomSheetFragment2() {

    override val layoutResId: Int
        get() = R.layout.wm_sim_interpret_fragment_translator_setting

    /**
     * Converted once, when the fragment is constructed.
     */
    private val minHeight: Int = ViewDimens.dpToPx(360)

    /**
     * Read each time defaultPeekHeight is queried, so it must be set before the sheet reads its
     * peek height.
     */
    internal var extraHeight: Int = 0

    override val defaultPeekHeight: Int
        get() = minHeight + extraHeight

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.btnBack).setOnClickListener(::onBackClicked)

        val settingView = view.findViewById<InMeetingTranslatorSettingView>(R.id.settingView)
        settingView.exitCallback = {
            dismissSheet()
        }
        // The listener holds both the fragment and the view, so it can reach the sheet when the
        // view's height changes.
        settingView.updateHeightCallback = TranslatorSettingHeightListener(this, settingView)
    }

    /**
     * Applies a new sheet height, e.g. the peek height after the setting view reports a change.
     */
    internal fun onHeightUpdated(height: Int) {
        setSheetHeight(height)
    }

    private fun onBackClicked(view: View) {
        dismissSheet()
    }

    /**
     * Touches outside the sheet are ignored.
     */
    override fun allowsTouchOutsideDismiss(): Boolean {
        return false
    }
}
