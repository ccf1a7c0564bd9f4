/*
 * Event pairing a permission string with an action code, with equality by value so identical
 * grants compare equal.
 */
package com.tencent.wemeet.sdk.event

class ToolbarPermissionGrantedEvent(private val permission: String, val action: Int) {
    fun getPermission(): String {
        return permission
    }

    /**
     * Matches on both fields, so the same permission with a different action is a different event.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ToolbarPermissionGrantedEvent) return false

        if (permission != other.permission) return false
        if (action != other.action) return false

        return true
    }

    /**
     * Combines the two fields as the permission's hash times 31 plus the action, which keeps the
     * hash consistent with equals.
     */
    override fun hashCode(): Int {
        var result = permission.hashCode()
        result = 31 * result + action
        return result
    }

    override fun toString(): String {
        return "ToolbarPermissionGrantedEvent(permission=$permission, action=$action)"
    }


}
