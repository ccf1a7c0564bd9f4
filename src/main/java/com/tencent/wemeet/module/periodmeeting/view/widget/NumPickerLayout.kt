/*
 * A RelativeLayout that holds picker bounds, a selection and a step, exposes a dialog reference
 * that only this class can set, and keeps one confirm listener.
 */
package com.tencent.wemeet.module.periodmeeting.view.widget

import android.app.Dialog
import android.content.Context
import android.widget.RelativeLayout

class NumPickerLayout(ctx: Context) : RelativeLayout(ctx){

    private var minValue: Int = 1
    private var maxValue: Int = 50
    /**
     * The value -1 lies below minValue's default of 1.
     */
    private var selectedValue: Int = -1
    private var step:Int = 1

    var dialog: Dialog? = null
        private set
    internal var confirmClickListener: NumPickerLayout.ConfirmClickListener? = null

    fun setConfirmClickListener(confirmClickListener: ConfirmClickListener) {
        this.confirmClickListener = confirmClickListener
    }

    interface ConfirmClickListener {

    }
}
