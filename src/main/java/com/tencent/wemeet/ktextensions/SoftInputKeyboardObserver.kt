/*
 * Watches one activity's layout passes and tells registered listeners when the height hidden by
 * the soft keyboard changes, then detaches itself and its cache entry when the activity is
 * destroyed.
 */
package com.tencent.wemeet.ktextensions

import android.view.View
import android.view.ViewTreeObserver
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import java.util.concurrent.CopyOnWriteArrayList

internal class SoftInputKeyboardObserver(
    private val activity: AppCompatActivity
) : ViewTreeObserver.OnGlobalLayoutListener, LifecycleObserver {

    /**
     * A copy-on-write list lets a listener add or remove listeners during dispatch without a
     * concurrent modification error.
     */
    private val listeners = CopyOnWriteArrayList<OnSoftInputChangedListener>()
    private val contentView = activity.findViewById<View>(android.R.id.content)
    /**
     * Seeded at construction, so the first layout pass notifies only if the height differs from
     * the starting state.
     */
    private var lastInvisibleHeight = activity.getContentViewInvisibleHeight()

    init {
        activity.lifecycle.addObserver(this)
        contentView.viewTreeObserver.addOnGlobalLayoutListener(this)
    }

    fun addListener(listener: OnSoftInputChangedListener) {
        listeners.add(listener)
    }

    fun removeListener(listener: OnSoftInputChangedListener) {
        listeners.remove(listener)
    }

    override fun onGlobalLayout() {
        val invisibleHeight = activity.getContentViewInvisibleHeight()
        // Only changes are reported, e.g. 0 to 780 when the keyboard opens and back to 0 when it
        // closes.
        if (lastInvisibleHeight != invisibleHeight) {
            listeners.forEach {
                it.onSoftKeyboardHeightChanged(invisibleHeight)
            }
            lastInvisibleHeight = invisibleHeight
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onActivityDestroy() {
        contentView.viewTreeObserver.removeOnGlobalLayoutListener(this)
        // Dropping the cache entry releases this observer from the shared cache.
        observerCache.remove(activity)
    }
}
