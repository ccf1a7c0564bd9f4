/*
 * Measures how much of the content area the IME covers and hands out one cached
 * SoftInputKeyboardObserver per live activity, through which callers add or remove keyboard-height
 * listeners.
 */
package com.tencent.wemeet.ktextensions

import android.app.Activity
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import java.util.WeakHashMap

/**
 * 获取内容区域不可见高度。
 */
internal fun Activity.getContentViewInvisibleHeight(): Int {
    val windowInsets = findViewById<ViewGroup>(android.R.id.content)
        .let(ViewCompat::getRootWindowInsets)
        ?: return 0
    // Missing root insets, as on a view not yet attached, or a hidden IME both give 0.
    if (!windowInsets.isVisible(WindowInsetsCompat.Type.ime())) {
        return 0
    }
    val imeInsets = windowInsets.getInsets(WindowInsetsCompat.Type.ime())
    val navBarInsets = windowInsets.getInsets(WindowInsetsCompat.Type.navigationBars())
    // Subtracts the navigation bar inset from the IME bottom inset, e.g. 900 minus 120 gives 780.
    return imeInsets.bottom - navBarInsets.bottom
}
/**
 * 增加软键盘变化监听。
 */
fun AppCompatActivity.addSoftInputKeyboardListener(listener: OnSoftInputChangedListener) {
    val observer = getOrCreateObserver(this) ?: return
    observer.addListener(listener)
}

/**
 * 移除软键盘变化监听。
 */
fun AppCompatActivity.removeSoftInputKeyboardListener(listener: OnSoftInputChangedListener) {
    // Removing a listener may create an observer if none exists yet; on a destroyed or finishing
    // activity it does nothing.
    val observer = getOrCreateObserver(this) ?: return
    observer.removeListener(listener)
}

/**
 * [SoftInputKeyboardObserver] 缓存。
 */
internal val observerCache = WeakHashMap<Activity, SoftInputKeyboardObserver>()

/**
 * Returns the cached observer first, so repeated registrations on one activity share a single
 * layout listener.
 */
private fun getOrCreateObserver(activity: AppCompatActivity): SoftInputKeyboardObserver? {
    val observer = observerCache[activity]
    return if (observer != null) {
        observer
    } else if (activity.isDestroyed || activity.isFinishing) {
        null
    } else {
        SoftInputKeyboardObserver(activity).also {
            observerCache[activity] = it
        }
    }
}
