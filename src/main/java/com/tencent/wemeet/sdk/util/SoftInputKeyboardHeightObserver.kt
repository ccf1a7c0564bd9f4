package com.tencent.wemeet.sdk.util

import android.app.Activity

/**
 * Watches an activity's soft keyboard height with a [KeyboardHeightPopup] and tells every added
 * listener.
 */
class SoftInputKeyboardHeightObserver(activity: Activity) : KeyboardHeightListener {
    private val popup = KeyboardHeightPopup(activity).also { it.setListener(this) }
    private val listeners = LinkedHashSet<KeyboardHeightListener>()

    fun addListener(listener: KeyboardHeightListener) {
        listeners.add(listener)
        popup.start()
    }

    /** Stops watching; added listeners are kept for a later [addListener]. */
    fun detach() {
        popup.dismiss()
    }

    /** Stops watching and forgets the listeners. */
    fun release() {
        popup.close()
        listeners.clear()
    }

    override fun onKeyboardHeightChanged(height: Int, orientation: Int) {
        listeners.toList().forEach { it.onKeyboardHeightChanged(height, orientation) }
    }
}
