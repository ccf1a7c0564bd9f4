/*
 * Sends each edit of the guest phone check input to the GuestCheckPhoneView view model under
 * handle 108850. The map has integer type 1 and the full text.
 */
package com.tencent.wemeet.module.login.view

import android.text.Editable
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.mvvm.getViewModel
import com.tencent.wemeet.sdk.base.widget.edittext.TextWatcherCallback

class GuestCheckPhoneTypeOneWatcher(private val guestCheckPhoneView: GuestCheckPhoneView) : TextWatcherCallback() {
    override fun afterTextChanged(editable: Editable) {
        // Uses the prefixed field names instead of the plain type and content keys that the other
        // watchers use.
        val map = Variant.newMap()
        map.set("CommonCheckPhoneInputChangeFields_kIntegerType", 1)
        map.set("CommonCheckPhoneInputChangeFields_kStringContent", editable.toString())
        guestCheckPhoneView.getViewModel().handle(108850, map)
    }
}
