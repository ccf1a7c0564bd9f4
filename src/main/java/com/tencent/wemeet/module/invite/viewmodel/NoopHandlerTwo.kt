/*
 * An empty property handler; binding it makes changes to its property do nothing.
 */
package com.tencent.wemeet.module.invite.viewmodel

import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant

class NoopHandlerTwo : StatefulViewModel.MapPropChangedHandler {
    override fun handlePropChanged(newValue: Variant.Map, oldValue: Variant.Map) {
    }
}
