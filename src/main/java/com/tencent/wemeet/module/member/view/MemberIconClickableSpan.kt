/*
 * Text span on the member icon view. A tap reports sdkId to the view model under sdk_id, then
 * opens url in a GestureUIWebViewActivity.
 */
package com.tencent.wemeet.module.member.view

import android.text.style.ClickableSpan
import android.view.View
import com.tencent.wemeet.components.webview.activity.GestureUIWebViewActivity
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.mvvm.getViewModel

class MemberIconClickableSpan(private val view: MemberIconView, private val sdkId: String, private val url: String): ClickableSpan() {
    override fun onClick(widget: View) {
        view.getViewModel().handle(412639997, Variant.ofMap("sdk_id" to sdkId))
        // Opens only after the report has been handed to the view model.
        GestureUIWebViewActivity.open(view.context, url, false)
    }
}
