/*
 * Sends each edit of the guest phone check input to the GuestCheckPhoneView view model under
 * handle 108850. The map has integer type 2 and the full text.
 */
package com.tencent.wemeet.module.login.view

import android.text.Editable
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.mvvm.getViewModel
import com.tencent.wemeet.sdk.base.widget.edittext.TextWatcherCallback

class GuestCheckPhoneTypeTwoWatcher(private val guestCheckPhoneView: GuestCheckPhoneView) : TextWatcherCallback() {
    override fun afterTextChanged(editable: Editable) {
        // Has the same keys as GuestCheckPhoneTypeOneWatcher, so only the type value, 2 here and 1
        // there, tells the two inputs apart.
        val map = Variant.newMap()
        map.set("CommonCheckPhoneInputChangeFields_kIntegerType", 2)
        map.set("CommonCheckPhoneInputChangeFields_kStringContent", editable.toString())
        guestCheckPhoneView.getViewModel().handle(108850, map)
    }
}
