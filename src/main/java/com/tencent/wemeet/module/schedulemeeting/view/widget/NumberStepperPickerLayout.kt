/*
 * A number picker shown as a bottom dialog. setStepperRange stores the value and bounds, inflates
 * the layout into this view, and wires the buttons and the StepperView. It then wraps this view in
 * a dialog, and showPicker displays it. Button presses and the stepper's disabled-click events are
 * relayed to the registered listeners.
 */
package com.tencent.wemeet.module.schedulemeeting.view.widget

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.tencent.wemeet.module.schedulemeeting.R
import com.tencent.wemeet.sdk.util.DisplayUtil

class NumberStepperPickerLayout(ctx: Context) : LinearLayout(ctx) {

    /**
     * Call this before showPicker, because the lateinit views and the dialog only exist after it
     * runs.
     */
    fun setStepperRange(value: Int, min: Int, max: Int) {
        this.value = value
        minValue = min
        maxValue = max
        inflateLayout(context)
    }

    interface ConfirmClickListener {
        fun onConfirm(result: Int)
        fun onCancel()
    }

    private var confirmClickListener: ConfirmClickListener? = null

    private var dialog: Dialog? = null

    private lateinit var tvNumPickPositive: TextView

    private lateinit var tvNumPickNegative: TextView

    private lateinit var stepperView: StepperView

    private var minValue = 1

    private var maxValue = 50

    private var value = 1

    internal var disabledClickedListener: OnDisabledClickedListener? = null

    private fun inflateLayout(context: Context) {
        // With attachToRoot set to true, inflate returns this layout itself, so the dialog's
        // content view is the whole picker.
        val root = LayoutInflater.from(context).inflate(R.layout.wm_layout_number_stepper_picker, this, true)
        root ?: return
        bindViews()
        setupDialog(root)
    }

    private fun bindViews() {
        tvNumPickPositive = findViewById(R.id.tvNumPickPositive)
        tvNumPickNegative = findViewById(R.id.tvNumPickNegative)
        stepperView = findViewById(R.id.stepper)
        stepperView.setRange(value, minValue, maxValue)

        // Confirm reports the stepper's current value but leaves closing to the caller through
        // dismissPicker. Both buttons do nothing while no ConfirmClickListener is set.
        tvNumPickPositive.setOnClickListener {
            confirmClickListener ?: return@setOnClickListener
            confirmClickListener?.onConfirm(stepperView.getValue())
        }

        tvNumPickNegative.setOnClickListener {
            confirmClickListener ?: return@setOnClickListener
            visibility = View.GONE
            confirmClickListener?.onCancel()
            dialog?.dismiss()
        }
        stepperView.setOnDisabledClickedListener(StepperDisabledClickForwarder())
    }

    interface OnDisabledClickedListener {
        fun onDisabledClicked(disabled: Boolean)
    }

    /**
     * Passes StepperView's disabled-click flag unchanged to disabledClickedListener, if one is
     * set.
     */
    private inner class StepperDisabledClickForwarder : StepperView.DisabledClickListener {
        override fun onDisabledClick(start: Boolean) {
            disabledClickedListener?.onDisabledClicked(start)
        }
    }

    fun setConfirmClickListener(confirmClickListener: ConfirmClickListener) {
        this.confirmClickListener = confirmClickListener
    }

    fun setOnDisabledClickedListener(listener: OnDisabledClickedListener) {
        disabledClickedListener = listener
    }

    /**
     * Visibility is restored here because cancel sets it to GONE. Focus is requested 100 ms later,
     * on a posted message, after show has been called.
     */
    fun showPicker() {
        visibility = View.VISIBLE
        dialog?.show()

        postDelayed({
            stepperView.requestNumberFocus()
        }, 100)
    }

    fun dismissPicker() {
        dialog?.dismiss()
    }

    private fun setupDialog(view: View) {

        // The dialog is built only once, and later calls keep it. It fills the width, is 140 dp
        // tall at the bottom, and closes on back or an outside touch.
        if (dialog == null) {
            dialog = Dialog(context, R.style.WMcustom_dialog2).apply {
                setCancelable(true)
                setCanceledOnTouchOutside(true)
                setContentView(view)
                window?.let {
                    it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtil.dpToPx(140f))
                    it.setWindowAnimations(R.style.WMpicker_view_slide_anim)
                    it.setGravity(Gravity.BOTTOM)
                }
            }
        }
    }

}
