/*
 * A singleton () -> String that always returns the fixed message "privacy agreement not granted".
 */
package com.tencent.wemeet.tmsdk.proxy

internal object PrivacyNotGrantedLog : () -> String {
    private fun getPrivacyNotGrantedLog(): String {
        return "privacy agreement not granted"
    }

    override fun invoke(): String {
        return getPrivacyNotGrantedLog()
    }
}
