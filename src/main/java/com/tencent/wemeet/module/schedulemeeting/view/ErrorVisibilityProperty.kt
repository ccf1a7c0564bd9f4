/*
 * A property delegate that, after each assignment, shows the view's error layout and hides its
 * bottom layout when the value is true, and does the reverse when it is false. The initial value
 * sets no visibility; only later writes do.
 */
package com.tencent.wemeet.module.schedulemeeting.view

import com.tencent.wemeet.sdk.view.setVisible
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

internal class ErrorVisibilityProperty(
    val owner: Any?,
    initialValue: Boolean,
    private val view: MeetingInfoRefactorView
) :
    ObservableProperty<Boolean>(initialValue) {
    override fun afterChange(
        property: KProperty<*>,
        oldValue: Boolean,
        newValue: Boolean
    ) {
        view.binding.errorLayout.setVisible(newValue)
        view.binding.bottomLayout.root.setVisible(!newValue)
    }
}
