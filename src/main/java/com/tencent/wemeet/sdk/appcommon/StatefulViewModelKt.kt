/*
 * Lets callers fire a UI action with a map, a new one by default.
 */
@file:JvmName("StatefulViewModelKt")

package com.tencent.wemeet.sdk.appcommon

fun StatefulViewModel.UIActionListener.onAction(action: Int, params: Variant.Map = Variant.newMap()) {
    onAction(action, params.variant)
}
