/*
 * Adapts OsFeatureChecker's system property getter to a (String) -> String? function.
 */
package com.tencent.wemeet.sdk.os

internal object SystemPropertyReader : (String) -> String? {
    override fun invoke(key: String): String? {
        return OsFeatureChecker.SystemPropertyReader.getSystemProperty(key)
    }
}
