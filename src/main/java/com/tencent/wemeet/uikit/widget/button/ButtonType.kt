/*
 * Six button styles; fromOrdinal maps an index back by position, throwing when out of range.
 */
package com.tencent.wemeet.uikit.widget.button

enum class ButtonType {
    PRIMARY,
    SECONDARY,
    TEXT,
    ALERT_PRIMARY,
    ALERT_SECONDARY,
    ALERT_TEXT
    ;

    companion object {
        fun fromOrdinal(value: Int): ButtonType = values()[value]
    }
}
