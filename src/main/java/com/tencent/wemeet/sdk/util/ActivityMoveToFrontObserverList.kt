/*
 * Each invocation returns a new empty ArrayList of ActivityObserver, so callers never share a
 * list.
 */
package com.tencent.wemeet.sdk.util

internal object ActivityMoveToFrontObserverList : Function0<MutableList<ActivityObserver>> {
    override fun invoke(): MutableList<ActivityObserver> = createObserverList()

    fun createObserverList(): MutableList<ActivityObserver> = ArrayList()
}
