/*
 * Web view activity that uses the wm_activity_webview layout and calls a plugin whenever it
 * finishes.
 */
package com.tencent.wemeet.components.professional.activity

import com.tencent.wemeet.components.webview.R
import com.tencent.wemeet.components.webview.activity.GestureUIWebViewActivity

class ProfessionalWebViewActivity:GestureUIWebViewActivity() {
    companion object {
    }

    override fun getLayoutId(): Int {
        return R.layout.wm_activity_webview
    }

    override fun finish() {
        // The plugin is called before super.finish(), while the activity is still open.
        callPlugin("ProfessionalWebViewPlugin",190)
        super.finish()
    }
}
