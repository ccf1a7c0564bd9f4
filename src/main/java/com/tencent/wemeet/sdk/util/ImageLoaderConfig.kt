package com.tencent.wemeet.sdk.util

/**
 * Which image loading engine ImageLoaderManager.getLoader builds.
 */
sealed class ImageLoaderConfig {
    // SimpleImageLoader
    object Default : ImageLoaderConfig()

    // GlideImageLoader
    object Glide : ImageLoaderConfig()
}
