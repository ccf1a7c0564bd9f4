package com.tencent.wemeet.sdk.uikit.util

/**
 * How StyleableBinder reads an attribute for a property: UNKNOWN lets the value class alone decide.
 */
enum class StyleableType {
    UNKNOWN,
    COLOR,
    DIMEN,
    REF,
    INTEGER,
    FLOAT
}
