/*
 * Keeps one SoftInputKeyboardHeightObserver per activity in a global WeakHashMap and creates it on
 * the first add, detach or release call. The map holds activities only weakly, so it does not keep
 * them alive.
 */
package com.tencent.wemeet.sdk.util

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import java.util.WeakHashMap

val observerMap = WeakHashMap<Activity, SoftInputKeyboardHeightObserver>()

fun AppCompatActivity.addListener(listener: KeyboardHeightListener) {
    getOrCreateObserver()?.addListener(listener)
}

fun AppCompatActivity.detachObserver() {
    getOrCreateObserver()?.detach()
}

fun AppCompatActivity.releaseObserver() {
    getOrCreateObserver()?.release()
}

private fun AppCompatActivity.getOrCreateObserver(): SoftInputKeyboardHeightObserver? {
    var observer = observerMap[this]
    // No observer is created for a destroyed or finishing activity, so calls on it do nothing;
    // detach and release can still create an observer when none exists yet.
    if (observer == null && !isDestroyed && !isFinishing) {
        observer = SoftInputKeyboardHeightObserver(this)
        observerMap[this] = observer
    }
    return observer
}
