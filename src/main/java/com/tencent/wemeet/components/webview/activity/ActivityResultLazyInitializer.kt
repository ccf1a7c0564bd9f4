/*
 * Builds a new ActivityResultListener for the given activity each time it is invoked, so it can
 * serve as a lazy initializer.
 */
package com.tencent.wemeet.components.webview.activity

internal class ActivityResultLazyInitializer(private val activity: UIWebViewActivity) : () -> ActivityResultListener {
    override fun invoke(): ActivityResultListener {
        return ActivityResultListener(activity)
    }
}
