/*
 * Each invocation builds a new empty ArrayList of ActivityResultObserver, so no two calls hand
 * back the same list.
 */
package com.tencent.wemeet.sdk.util

internal object ActivityResultObserverList : Function0<MutableList<ActivityResultObserver>> {
    override fun invoke(): MutableList<ActivityResultObserver> = createObserverList()

    fun createObserverList(): MutableList<ActivityResultObserver> = ArrayList()
}
