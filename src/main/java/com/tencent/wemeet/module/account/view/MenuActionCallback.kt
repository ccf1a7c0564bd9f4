/*
 * Callback receiving a menu action code with its accompanying data map.
 */
package com.tencent.wemeet.module.account.view

import com.tencent.wemeet.sdk.appcommon.Variant

interface MenuActionCallback {
    fun onMenuAction(action: Int, data: Variant.Map)
}
