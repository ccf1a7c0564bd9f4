/*
 * Passes each params map from ShareDocWebView's listener callback straight to the in-meeting
 * view's handleHideLoading.
 */
package com.tencent.wemeet.module.webshare.view

import com.tencent.wemeet.sdk.appcommon.Variant

class ShareDocParamsForwarder internal constructor(private val inmeetingView: WebShareInmeetingView) :
    ShareDocWebView.ShareDocParamsListener {
    override fun onCallback(params: Variant.Map) {
        inmeetingView.handleHideLoading(params)
    }
}
