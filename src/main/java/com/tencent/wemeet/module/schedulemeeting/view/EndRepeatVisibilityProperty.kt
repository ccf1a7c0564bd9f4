/*
 * Acts as an observable Boolean delegate: each time its value is assigned, the end-repeat settings
 * container in the schedule view is shown or hidden to match the new value.
 */
package com.tencent.wemeet.module.schedulemeeting.view

import com.tencent.wemeet.sdk.view.setVisible

internal class EndRepeatVisibilityProperty(
    private val initialValue: Boolean,
    value: Boolean,
    private val scheduleRefactorView: ScheduleRefactorView
) : kotlin.properties.ObservableProperty<Boolean>(value) {

    override fun afterChange(
        property: kotlin.reflect.KProperty<*>,
        oldValue: Boolean,
        newValue: Boolean
    ) {
        scheduleRefactorView.binding.clEndRepeatSetting.setVisible(newValue)
    }
}
