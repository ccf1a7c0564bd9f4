/*
 * Turns a country name into its index letter. It takes the first character after trimming spaces
 * and control characters; an A–Z letter, in either case, comes back uppercase, anything else comes
 * back as "#". Null or blank names give null, so "  brazil" gives "B".
 */
package com.tencent.wemeet.sdk.meeting.inmeeting.view.countrylist

import com.tencent.wemeet.sdk.base.LocaleManager
import java.util.Locale

/**
 * 国家列表 Section 分组逻辑。
 */
object CountrySectionResolver {
    fun getSectionLetter(countryName: String?): String? {
        if (countryName == null || "" == countryName.trim { it <= ' ' }) {
            return null
        }
        var c = countryName.trim { it <= ' ' }.substring(0, 1)
        c = c.uppercase(Locale.ROOT)
        return if (c.matches("[A-Z]".toRegex())) {
            c.uppercase(LocaleManager.getDeviceLocale())
        } else {
            "#"
        }
    }
}
