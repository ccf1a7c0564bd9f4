package com.tencent.wemeet.ktextensions

import android.widget.ImageView

/**
 * Disable the gray scale effect of the image view.
 */
fun ImageView.disableGrayScaleEffect() {
    // Both the filter and alpha are reset, since the gray look may rely on either one; 0xFF is
    // fully opaque.
    colorFilter = null
    imageAlpha = 0xFF
}
