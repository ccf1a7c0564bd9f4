package com.tencent.wemeet.sdk.appcommon.mvvm.internal

import android.view.View

/**
 * 管理 Detach 掉的 View
 */
class DetachedViews {

    // ContentView -> DetachedViews
    private val ownerToDetachedViewsMap = LinkedHashMap<View, ArrayList<View>>()

    // detachedView -> ContentView
    private val viewToOwnerMap = LinkedHashMap<View, View>()

    /**
     * Registers a detached view under its owner; putting the same view twice appends a second
     * entry to the owner's list.
     */
    fun put(detachedView: View, owner: View) {
        viewToOwnerMap[detachedView] = owner

        val detachedViews = ownerToDetachedViewsMap.getOrPut(owner) { ArrayList() }

        detachedViews.add(detachedView)
    }

    fun remove(detachedView: View): Boolean {
        // A view with no recorded owner is not tracked, so false is returned and nothing changes.
        val owner = viewToOwnerMap[detachedView] ?: return false

        val detachedViews = ownerToDetachedViewsMap[owner] ?: return false

        // The owner's list shrinks and the view leaves viewToOwnerMap once no entry remains;
        // an emptied list stays keyed under the owner.
        detachedViews.remove(detachedView)
        if (!detachedViews.contains(detachedView)) {
            viewToOwnerMap.remove(detachedView)
        }

        return true
    }

    /**
     * 移除并获取所有 [owner] 分离出来的 View，如果 [owner] 没有分离出来的 View 则返回 null
     */
    fun removeByOwner(owner: View): List<View>? {
        val detachedViews = ownerToDetachedViewsMap.remove(owner) ?: return null

        // The owner's entry is removed from ownerToDetachedViewsMap, so hasOwner is false after
        // this call.
        detachedViews.forEach { view ->
            viewToOwnerMap.remove(view)
        }

        return detachedViews
    }

    fun clear() {
        ownerToDetachedViewsMap.clear()
        viewToOwnerMap.clear()
    }

    fun hasOwner(view: View): Boolean {
        return ownerToDetachedViewsMap.containsKey(view)
    }
}
