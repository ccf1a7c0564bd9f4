/*
 * Lets a button change its checked state without reaching its listener, as long as the listener
 * was installed through setCheckedChangeListener, whose wrapper reads a per-button flag from a
 * weak map.
 */
package com.tencent.wemeet.sdk.view

import android.widget.CompoundButton
import java.util.WeakHashMap

// 按钮 -> 状态变化时是否通知监听器
private val suppressedButtons = WeakHashMap<CompoundButton, Boolean>()

fun CompoundButton.setCheckedChangeListener(listener: CompoundButton.OnCheckedChangeListener) {
    setOnCheckedChangeListener { button, isChecked ->
        val shouldNotify = suppressedButtons[button] ?: true
        if (shouldNotify) {
            listener.onCheckedChanged(button, isChecked)
        }
    }
}

fun CompoundButton.setCheckedSilently(checked: Boolean, notify: Boolean) {
    suppressedButtons[this] = notify
    isChecked = checked
    // Reset the flag right after the change so later changes, including user taps, reach the
    // listener again.
    suppressedButtons[this] = true
}
