/*
 * Unlike the other message classes, returns the stored language itself, possibly null, not a
 * formatted message.
 */
package com.tencent.wemeet.tmsdk.ipc

internal class WeMeetBinderPreferLanguageMessage(private val language: String?) : () -> String? {
    private fun preferLanguage() = language

    override operator fun invoke() = preferLanguage()
}
