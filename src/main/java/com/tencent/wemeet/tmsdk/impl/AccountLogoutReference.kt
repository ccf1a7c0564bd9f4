/*
 * Adapts logout on the held BaseServiceImpl into a no-argument () -> Unit function value.
 */
package com.tencent.wemeet.tmsdk.impl

internal class AccountLogoutReference(private val receiver: BaseServiceImpl) : () -> Unit {
    override fun invoke() {
        receiver.logout()
    }
}
