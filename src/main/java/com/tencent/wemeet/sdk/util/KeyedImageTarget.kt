/*
 * An ImageTarget carrying a mutable uniqueId, which toString prints with the placeholder and image
 * view.
 */
package com.tencent.wemeet.sdk.util

import android.widget.ImageView

class KeyedImageTarget(imageView: ImageView, placeHolder: Int, var uniqueId: String) :
    ImageTarget(imageView, placeHolder) {

    override fun toString(): String {
        return "UniqueImageTarget(uniqueId='$uniqueId', placeHolder=$placeHolder, imageView=${getImageViewOrNull()})"
    }

}
