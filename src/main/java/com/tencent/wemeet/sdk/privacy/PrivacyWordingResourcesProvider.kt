/*
 * A function object that builds a new PermissionWordingStore on every call; no store is cached or
 * shared between calls.
 */
package com.tencent.wemeet.sdk.privacy

/**
 * PrivacyWordingResourcesProvider
 *
 * <p>提供权限文案资源对象
 *
 */
internal object PrivacyWordingResourcesProvider : () -> PermissionWordingStore {
    override fun invoke(): PermissionWordingStore = createWordingResources()

    private fun createWordingResources(): PermissionWordingStore {
        return PermissionWordingStore()
    }
}
