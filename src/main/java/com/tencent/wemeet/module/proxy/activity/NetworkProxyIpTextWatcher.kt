/*
 * After every text change, sends the whole text as content to the view's view model through handle
 * code 201907527, tagged change_from 0 to set it apart from sibling watchers.
 */
package com.tencent.wemeet.module.proxy.activity

import android.text.Editable
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.mvvm.getViewModel
import com.tencent.wemeet.sdk.base.widget.edittext.TextWatcherCallback

class NetworkProxyIpTextWatcher(private val view: NetworkProxyView): TextWatcherCallback(){
    override fun afterTextChanged(editable: Editable) {
        view.getViewModel().handle(201907527, Variant.ofMap(Pair("change_from", 0), Pair("content", editable.toString())))
    }
}
