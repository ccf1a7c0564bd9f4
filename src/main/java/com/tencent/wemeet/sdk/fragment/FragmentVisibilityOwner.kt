/*
 * Default methods add and remove visibility listeners on a list the implementer supplies. Adding
 * the same observer twice stores it twice, and remove drops one copy.
 */
package com.tencent.wemeet.sdk.fragment

import java.util.concurrent.CopyOnWriteArrayList

interface FragmentVisibilityOwner {

    val fragmentVisibilityChangedListeners: CopyOnWriteArrayList<OnHiddenChangedListener>

    fun addOnHiddenChangedObserver(observer: OnHiddenChangedListener) {
        this.fragmentVisibilityChangedListeners.add(observer)
    }

    fun removeOnHiddenChangedObserver(observer: OnHiddenChangedListener): Boolean = this.fragmentVisibilityChangedListeners.remove(observer)

}
