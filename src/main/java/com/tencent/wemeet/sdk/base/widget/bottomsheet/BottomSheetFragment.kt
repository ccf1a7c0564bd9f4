/*
 * Hosts content in a BottomSheetDialog and reshapes the sheet for the current orientation whenever
 * the fragment starts or its configuration changes. onCreateFragmentDialog builds the dialog and
 * keeps it in a field; onStart and onConfigurationChanged pass it the orientation and refresh it,
 * then applyWindowLayout finds the sheet view and sets dim amount, background, width, peek height,
 * margins and indicators before expanding it. Landscape gives a sheet half the larger screen side
 * wide, portrait a full-width sheet below a top margin. Subclasses tune this through the open
 * hooks and setSheetHeight.
 */
package com.tencent.wemeet.sdk.base.widget.bottomsheet

import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED
import com.tencent.wemeet.module.base.R
import com.tencent.wemeet.sdk.appcommon.mvvm.component.MVVMDialog
import com.tencent.wemeet.sdk.base.ActivityHolder
import com.tencent.wemeet.sdk.util.DisplayUtil
import com.tencent.wemeet.sdk.util.StatusBarHelper
import kotlin.math.max
import kotlin.math.min

abstract class BottomSheetFragment : ActivityHolder(), BottomSheetDialog.DialogParent {
    /**
     * Set only when onCreateFragmentDialog builds the dialog itself; stays null when it falls back
     * to the superclass dialog.
     */
    private var dialog: BottomSheetDialog? = null
    /**
     * Cached sheet container found by applyWindowLayout; while it is null, setSheetHeight does
     * nothing.
     */
    private var mBottomSheet: FrameLayout? = null

    /**
     * Receives the height reported through onSheetHeightChanged; the default ignores it.
     */
    protected open fun applySheetHeight(height: Int) {
        // do nothing
    }

    /**
     * In portrait the sheet's top margin is this value minus the status bar height, floored at
     * zero.
     */
    open val defaultPeekHeight: Int
        get() = DisplayUtil.dpToPxByWidth(48f)

    override fun allowsTouchOutsideDismiss() = false

    override fun isDraggable() = true

    /**
     * Whether the vertical indicator is shown in portrait.
     */
    protected open fun isVerticalIndicatorVisible() = true

    /**
     * Non-zero gives the sheet a fixed height in portrait and a full height in landscape.
     */
    protected open fun fixedHeight() = 0

    /**
     * Set the background dim amount, between 0 and 1. Set 0f if you don't need.
     */
    protected open fun backgroundDimAmount(): Float {
        return 0f
    }

    override fun onCreateFragmentDialog(savedInstanceState: Bundle?): MVVMDialog {
        // Without a context or resources it returns the superclass dialog and skips the
        // orientation setup below.
        val ctx = context ?: return super.onCreateFragmentDialog(savedInstanceState)
        val res = ctx.resources ?: return super.onCreateFragmentDialog(savedInstanceState)
        return BottomSheetDialog(ctx, theme).apply {
            setCurrentOrientation(res.configuration.orientation)
            setCanceledOnTouchOutside(true)
            setDialogParent(this@BottomSheetFragment)
            // A null brand becomes empty so the case-insensitive compare below cannot throw.
            val brand = Build.BRAND ?: ""
            // For one device brand on API 23 and up, assigning the flag replaces any other system
            // UI flags on the decor view.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && brand.equals("oppo", ignoreCase = true)) {
                window!!.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
            }
            dialog = this
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setRetainInstance(false)
        super.onCreate(savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        val d = dialog
        // The orientation is passed to the dialog and refreshed before applyWindowLayout, so both
        // use the same orientation.
        if (d != null && context != null && requireContext().resources != null) {
            d.setCurrentOrientation(requireContext().resources.configuration.orientation)
            d.refreshDialog()
        }
        applyWindowLayout()
    }

    override fun onSheetHeightChanged(height: Int) {
        applySheetHeight(height)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        dialog?.let { d ->
            d.setCurrentOrientation(requireContext().resources.configuration.orientation)
            d.refreshDialog()
        }
        applyWindowLayout()
    }

    /**
     * Writes into the sheet's existing layout params; it takes effect only after applyWindowLayout
     * has cached the sheet.
     */
    protected fun setSheetHeight(height: Int) {
        mBottomSheet?.let { bottomSheet ->
            bottomSheet.layoutParams.height = height
            bottomSheet.requestLayout()
        }
    }

    private fun applyWindowLayout() {
        // Returns early without a dialog, window or context; the dim amount is set before the
        // sheet is looked up.
        val d = getDialog() as BottomSheetDialog? ?: return
        val w = d.window ?: return
        val ctx = context ?: return

        // Reassigning attributes is what pushes the changed dimAmount to the window; changing the
        // returned object alone does not.
        w.attributes = w.attributes.apply {
            dimAmount = backgroundDimAmount()
        }

        // Looked up again on every call, replacing the view setSheetHeight uses.
        mBottomSheet = d.delegate.findViewById(R.id.designBottomSheet)
        mBottomSheet?.let { bottomSheet ->
            val verticalIndicator = bottomSheet.findViewById<View>(R.id.verticalIndicator)
            val horizontalIndicator = bottomSheet.findViewById<View>(R.id.horizontalIndicator)

            val params = bottomSheet.layoutParams as CoordinatorLayout.LayoutParams
            // Orientations other than landscape and portrait leave the sheet unchanged apart from
            // the dim amount.
            if (ctx.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                getDialog()?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
                bottomSheet.background = ctx.resources.getDrawable(R.drawable.wm_horizontal_bottom_sheet_bg)
                // Landscape peek height is 80% of the larger screen side, e.g. a 2400 by 1080
                // screen gives 1920.
                val behavior = HorizontalBottomSheetBehavior.from(bottomSheet)
                // 1: landscape
                behavior.setPeekHeight(
                    scaledDimension(
                        1,
                        DisplayUtil.getScreenWidth(ctx),
                        DisplayUtil.getScreenHeight(ctx)
                    )
                )
                params.setMargins(0, 0, 0, 0)
                // Half the larger side, so 1200 in that example.
                params.width = limitDimension(
                    1,
                    DisplayUtil.getScreenWidth(ctx),
                    DisplayUtil.getScreenHeight(ctx)
                )
                val fh = fixedHeight()
                // Any non-zero fixed height makes the landscape sheet fill the parent's height;
                // the value itself is not used here.
                if (fh != 0) {
                    params.height = ViewGroup.LayoutParams.MATCH_PARENT
                }
                behavior.setState(STATE_EXPANDED)

                verticalIndicator.visibility = View.GONE
                horizontalIndicator.visibility = View.VISIBLE
            } else if (ctx.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                getDialog()?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
                bottomSheet.background = ctx.resources.getDrawable(R.drawable.wm_vertical_bottom_sheet_bg)
                val statusBarHeight = StatusBarHelper.getStatusBarHeight()
                // E.g. a default peek height of 144 px and a status bar of 72 px give a 72 px top
                // margin; a taller status bar gives 0.
                params.setMargins(0, if (defaultPeekHeight - statusBarHeight > 0) defaultPeekHeight - statusBarHeight else 0, 0, 0)
                // Portrait peek height is 60% of the larger side, since minOrMax with 0 picks the
                // maximum, e.g. 2400 by 1080 gives 1440.
                val behavior = BottomSheetBehavior.from(bottomSheet)
                // 0: portrait
                behavior.setPeekHeight(scaledDimension(
                    0,
                    DisplayUtil.getScreenWidth(ctx),
                    DisplayUtil.getScreenHeight(ctx)
                ))
                // limitDimension returns -1 here, which is MATCH_PARENT.
                params.width = limitDimension(
                    0,
                    DisplayUtil.getScreenWidth(ctx),
                    DisplayUtil.getScreenHeight(ctx)
                )
                val fixedHeight = fixedHeight()
                if (fixedHeight != 0) {
                    // In portrait the fixed height, in pixels, replaces the sheet height.
                    params.height = fixedHeight
                }
                // Both branches pass the material library's expanded-state constant to this
                // package's own behaviors.
                behavior.setState(STATE_EXPANDED)

                verticalIndicator.visibility = toVisibility(isVerticalIndicatorVisible())
                horizontalIndicator.visibility = View.GONE
            }
        }
    }

    fun setTouchOutsizeInterceptListener(listener: BottomSheetDialog.OnTouchOutsideListener?) {
        // A null listener is ignored rather than clearing the current one, and nothing happens
        // before the dialog field is set.
        listener?.let {
            dialog?.setTouchOutsizeInterceptListener(listener)
        }
    }

    companion object {
        private fun limitDimension(orientation: Int, screenWidth: Int, screenHeight: Int): Int {
            return when (orientation) {
                // Portrait stretches the width to full-screen
                0 -> -1
                else -> {
                    // Landscape width is half the larger side, via maxOrMin with a non-zero
                    // orientation.
                    maxOrMin(orientation, screenWidth, screenHeight) / 2
                }
            }
        }

        private fun scaledDimension(orientation: Int, screenWidth: Int, screenHeight: Int): Int {
            val size = when (orientation) {
                // Both branches use the larger side, 0.6 times it in portrait and 0.8 otherwise;
                // toInt truncates toward zero.
                0 -> minOrMax(orientation, screenWidth, screenHeight) * 0.6
                else -> maxOrMin(orientation, screenWidth, screenHeight) * 0.8
            }
            return size.toInt()
        }

        /**
         * The smaller size in portrait (0), the larger one otherwise.
         */
        private fun maxOrMin(orientation: Int, first: Int, last: Int): Int {
            return if (orientation == 0) {
                min(first, last)
            } else {
                max(first, last)
            }
        }

        /**
         * The larger size in portrait (0), the smaller one otherwise.
         */
        private fun minOrMax(orientation: Int, first: Int, last: Int): Int {
            return if (orientation == 0) {
                max(first, last)
            } else {
                min(first, last)
            }
        }

        private fun toVisibility(visible: Boolean): Int {
            return when (visible) {
                true -> View.VISIBLE
                else -> View.GONE
            }
        }
    }
}
