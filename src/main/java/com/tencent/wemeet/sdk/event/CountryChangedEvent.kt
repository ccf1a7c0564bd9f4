/*
 * Event carrying the CountryItem that was chosen when the country selection changed.
 */
package com.tencent.wemeet.sdk.event

import com.tencent.wemeet.sdk.meeting.inmeeting.view.countrylist.CountryItem

class CountryChangedEvent(private val countryModel: CountryItem) {
    fun getCountryModel(): CountryItem {
        return countryModel
    }
}
