/*
 * Implements ImageLoader with Glide. Plain loads go straight into the target's ImageView. The
 * preload and circular variants request a Bitmap with the target's placeholder and an optional
 * memory-cache skip, then hand it to BitmapImageTarget or CircularBitmapTarget for drawing.
 */
package com.tencent.wemeet.sdk.util

import android.content.Context
import com.bumptech.glide.Glide
import com.tencent.wemeet.sdk.base.widget.AvatarConfig

object GlideImageLoader : ImageLoader {
    override fun loadImage(
        context: Context,
        url: String,
        imageTarget: ImageTarget,
        preload: Boolean,
        skipMemoryCache: Boolean,
        hasRoundCorner: Boolean,
    ) {
        // Only the preload path uses skipMemoryCache and hasRoundCorner; the plain load ignores
        // both flags.
        if (preload) {
            loadBitmapWithPlaceholder(context, url, imageTarget, skipMemoryCache, hasRoundCorner)
        } else {
            Glide.with(context)
                .load(url)
                .into(imageTarget.requireImageView())
        }
    }

    override fun loadImage(
        context: Context,
        url: String,
        imageTarget: ImageTarget,
        preload: Boolean,
        skipMemoryCache: Boolean,
        circularImageConfig: AvatarConfig,
    ) {
        // preload plays no part here; this overload always loads a bitmap with placeholder into a
        // CircularBitmapTarget.
        Glide.with(context)
            .asBitmap()
            .load(url)
            .skipMemoryCache(skipMemoryCache)
            .placeholder(imageTarget.placeHolder)
            .into(CircularBitmapTarget(circularImageConfig, imageTarget.requireImageView()))
    }

    override fun loadImage(context: Context, url: String, imageTarget: ImageTarget) {
        // Delegates with preload false, so the flag values after it have no effect.
        loadImage(context, url, imageTarget, false, false, true)
    }

    fun loadWithPlaceholder(context: Context, url: String, imageTarget: ImageTarget) {
        Glide.with(context)
            .load(url)
            .placeholder(imageTarget.placeHolder)
            .into(imageTarget.requireImageView())
    }

    override fun loadGif(
        context: Context,
        url: String,
        imageTarget: ImageTarget,
    ) {
        // asGif makes Glide decode the URL as an animated GIF.
        Glide.with(context)
            .asGif()
            .load(url)
            .into(imageTarget.requireImageView())
    }

    private fun loadBitmapWithPlaceholder(
        context: Context, url: String, imageTarget: ImageTarget, skipMemoryCache: Boolean, hasRoundCorner: Boolean
    ) {
        Glide.with(context)
            .asBitmap()
            .load(url)
            .skipMemoryCache(skipMemoryCache)
            .placeholder(imageTarget.placeHolder)
            .into(BitmapImageTarget(hasRoundCorner, imageTarget.requireImageView()))
    }
}
