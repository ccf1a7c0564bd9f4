package com.tencent.wemeet.sdk.module

/**
 * holds the current locale query
 */
object LocaleHolder {
    /**
     * queries the current locale
     */
    lateinit var queryCurrentLocale: () -> String
}
