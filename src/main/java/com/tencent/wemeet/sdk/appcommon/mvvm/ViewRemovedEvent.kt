/*
 * Records the parent chain while a removed view subtree is walked, together with the nearest
 * enclosing RetainRemovedDescendantViewGroup.
 */
package com.tencent.wemeet.sdk.appcommon.mvvm

import android.view.View

import com.tencent.wemeet.sdk.collection.Stacks

class ViewRemovedEvent(
    val removedViewTreeRoot: View,
) {
    private val retainRemovedDescendantViewGroups =
        Stacks.create<RetainRemovedDescendantViewGroup>()
    val parents = Stacks.create<View>()

    val retainRemovedDescendantViewGroup: RetainRemovedDescendantViewGroup?
        get() = this.retainRemovedDescendantViewGroups.peek()

    fun pushParent(parent: View) {
        this.parents.push(parent)

        if (parent is RetainRemovedDescendantViewGroup) {
            this.retainRemovedDescendantViewGroups.push(parent)
        } else {
            // A parent that does not retain repeats the current top, so both stacks keep equal
            // depth and popParent restores the previous nearest retaining group.
            this.retainRemovedDescendantViewGroups.push(this.retainRemovedDescendantViewGroups.peek())
        }
    }

    fun popParent() {
        this.parents.pop()
        this.retainRemovedDescendantViewGroups.pop()
    }
}
