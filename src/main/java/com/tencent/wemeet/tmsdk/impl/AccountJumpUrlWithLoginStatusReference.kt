/*
 * Adapts jumpUrlWithLoginStatus on the held BaseServiceImpl into a (String) -> Unit function
 * value.
 */
package com.tencent.wemeet.tmsdk.impl

internal class AccountJumpUrlWithLoginStatusReference(private val receiver: BaseServiceImpl) :
    (String) -> Unit {
    override fun invoke(p1: String) {
        receiver.jumpUrlWithLoginStatus(p1)
    }
}
