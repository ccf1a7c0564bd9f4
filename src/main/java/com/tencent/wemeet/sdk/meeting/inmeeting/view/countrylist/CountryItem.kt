package com.tencent.wemeet.sdk.meeting.inmeeting.view.countrylist

/**
 * 国家
 *
 * @param countryName 国家名称
 * @param showCountryCode 显示的国家码
 * @param dialCountryCode 拨打的国家码
 */
class CountryItem(
    val countryName: String,
    val showCountryCode: String,
    val dialCountryCode: String,
) {

    /**
     * This must be set before the adapter draws or indexes the item, since it reads it with !!.
     */
    var sectionKey: String? = null
}
