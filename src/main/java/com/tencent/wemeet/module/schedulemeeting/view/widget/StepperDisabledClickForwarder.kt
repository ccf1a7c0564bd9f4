/*
 * Relays a stepper's disabled-click callback to the picker layout's own listener, keeping the
 * increase flag; without one, nothing happens.
 */
package com.tencent.wemeet.module.schedulemeeting.view.widget

class StepperDisabledClickForwarder(private val layout: NumberStepperPickerLayout) : StepperView.DisabledClickListener {
    override fun onDisabledClick(increase: Boolean) {
        layout.disabledClickedListener?.onDisabledClicked(increase)
    }
}
