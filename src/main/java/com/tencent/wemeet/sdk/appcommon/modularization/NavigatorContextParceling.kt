package com.tencent.wemeet.sdk.appcommon.modularization

/**
 * How a navigator context travels with the intent of the page it opens.
 */
enum class NavigatorContextParceling {
    /** Written into the intent's extras. */
    BY_BUNDLE,

    /** Kept in this process; the extras carry only its id. */
    IN_MEMORY
}
