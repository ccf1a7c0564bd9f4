/*
 * Shows the business card list as a bottom sheet whose height, window dimming and icon visibility
 * come from the fragment arguments. Arguments are read in onCreate and onStart, and the list view
 * is looked up in onViewCreated. onStart wires the icons, so the lookup must come first, and the
 * fragment lifecycle runs onViewCreated before onStart. Close, back and the list's confirm
 * callback all dismiss the dialog.
 */
package com.tencent.wemeet.module.account.view

import android.os.Bundle
import android.view.View
import com.tencent.wemeet.ktextensions.setOnThrottleClickListener
import com.tencent.wemeet.module.account.R
import com.tencent.wemeet.sdk.base.widget.bottomsheet.BottomSheetFragment2
import com.tencent.wemeet.sdk.view.setVisible

class JoinMeetingBusinessCardListDialog : BottomSheetFragment2() {
    override val layoutResId: Int
        get() = layoutId

    /**
     * Initialized at construction, so it is already set when layoutResId is read later.
     */
    private val layoutId = R.layout.wm_fragment_business_card_list
    private lateinit var layoutContainer: JoinMeetingBusinessCardListView
    private var customHeight: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // A missing custom_height leaves 0, which fixedHeight hands to the base class
            // unchanged.
            customHeight = it.getInt("custom_height", 0)
            // When arguments exist but lack window_dark, getBoolean yields false and the window is
            // not dimmed; only null arguments keep the true default.
            darkWindow = it.getBoolean("window_dark")
        }
    }

    override fun fixedHeight(): Int {
        return customHeight
    }

    private var darkWindow = true

    override fun onStart() {
        super.onStart()
        arguments?.let {
            // Each icon keeps its layout visibility unless the matching key is present.
            if (it.containsKey("show_close_icon")) {
                layoutContainer.binding.ivClose.setVisible(it.getBoolean("show_close_icon"))
            }
            if (it.containsKey("show_back_icon")) {
                layoutContainer.binding.ivBack.setVisible(it.getBoolean("show_back_icon"))
            }
        }
        layoutContainer.binding.ivClose.setOnThrottleClickListener(::onCloseClick)
        layoutContainer.binding.ivBack.setOnThrottleClickListener(::onBackClick)
        if (darkWindow) {
            dialog?.window?.setDimAmount(0.6f)
        } else {
            dialog?.window?.setDimAmount(0.0f)
        }
    }

    private fun onCloseClick(view: View) {
        dialog?.dismiss()
    }

    private fun onBackClick(view: View) {
        dialog?.dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        layoutContainer = view.findViewById(R.id.layoutContainer)

        layoutContainer.confirmCallback = { dialog?.dismiss() }
        dialog?.setCanceledOnTouchOutside(false)
    }

    fun isFullHeight(): Boolean {
        return false
    }

    companion object {
    }
}
