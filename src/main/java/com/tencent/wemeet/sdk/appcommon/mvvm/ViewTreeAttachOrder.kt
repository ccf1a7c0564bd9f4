package com.tencent.wemeet.sdk.appcommon.mvvm

/**
 * The order in which a view tree's lifecycle attaches a group and its children.
 */
enum class ViewTreeAttachOrder {
    /** The group before its children, from the top down. */
    ParentFirst,

    /** The children before their group. */
    ChildFirst
}
