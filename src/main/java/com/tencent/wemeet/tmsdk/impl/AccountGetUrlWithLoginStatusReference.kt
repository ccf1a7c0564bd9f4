/*
 * Adapts getUrlWithLoginStatus on the held BaseServiceImpl into a (String) -> String function
 * value.
 */
package com.tencent.wemeet.tmsdk.impl

internal class AccountGetUrlWithLoginStatusReference(private val receiver: BaseServiceImpl) :
    (String) -> String {
    override fun invoke(p1: String): String {
        return receiver.getUrlWithLoginStatus(p1)
    }
}
