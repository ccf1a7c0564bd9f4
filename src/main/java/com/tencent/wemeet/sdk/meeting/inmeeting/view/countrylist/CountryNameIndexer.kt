package com.tencent.wemeet.sdk.meeting.inmeeting.view.countrylist

import android.icu.text.Transliterator
import android.os.Build

/**
 * First letter of a country name for the side bar index: a Chinese first character is spelled out
 * in Latin letters (Android Q and later), any other first character is kept as it is.
 */
object CountryNameIndexer {
    private val toLatin: Transliterator? by lazy {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            Transliterator.getInstance("Han-Latin; Latin-ASCII")
        } else {
            null
        }
    }

    /**
     * Returns "" for a blank name.
     */
    fun getFirstLetter(name: String): String {
        val first = name.trim().take(1)
        if (first.isEmpty()) {
            return ""
        }
        val latin = toLatin?.transliterate(first) ?: first
        return latin.trim().take(1)
    }
}
