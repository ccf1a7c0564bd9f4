/*
 * Three button sizes; fromOrdinal maps an index back, throwing when out of range.
 */
package com.tencent.wemeet.uikit.widget.button

enum class ButtonSize {
    SMALL,
    MEDIUM,
    LARGE
    ;

    companion object {
        fun fromOrdinal(value: Int): ButtonSize = ButtonSize.values()[value]
    }
}
