/*
 * Sealed base type for layout keys, with an empty companion.
 */
package com.tencent.wemeet.sdk.appcommon.modularization

sealed class LayoutId {
    companion object
}
