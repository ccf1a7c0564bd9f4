package com.tencent.wemeet.sdk.giftcard

import android.graphics.Bitmap
import android.widget.ImageView
import com.bumptech.glide.request.target.ImageViewTarget

/**
 * Passes loaded bitmaps to the card holder instead of putting them in the ImageView; a null
 * resource, as when loading is cleared, is ignored.
 */
class CardImageTarget(
    private val listener: CapacityCardListView.CardHolder,
    view: ImageView
) : ImageViewTarget<Bitmap>(view) {

    override fun setResource(resource: Bitmap?) {
        resource?.let { listener.onCardImageReady(it) }
    }
}
