/*
 * Contract for binding a text bubble to a view and reacting to its dismissal.
 */
package com.tencent.wemeet.sdk.util

import android.view.View

interface BubbleController {
    fun bindBubble(view: View,content: String)
    fun setDismissListener(dismiss:(()->Unit))
    fun setBubbleImgs(imgsPath: Int)
}
