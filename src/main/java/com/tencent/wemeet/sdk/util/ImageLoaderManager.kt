/*
 * An ImageLoader that forwards each call unchanged to the loader it wraps, plus a companion that
 * holds one shared current engine. The engine starts as a manager wrapping SimpleImageLoader, is
 * read through engine and can be swapped with setLoader. getLoader maps an ImageLoaderConfig to a
 * new manager wrapping SimpleImageLoader or GlideImageLoader.
 */
package com.tencent.wemeet.sdk.util

import android.content.Context
import com.tencent.wemeet.sdk.base.widget.AvatarConfig

class ImageLoaderManager(private val delegate: ImageLoader) : ImageLoader {


    /**
     * State here is shared by every caller in the process, so a setLoader call changes the engine
     * that all later engine reads return.
     */
    companion object {
        // 当前使用的图片加载引擎
        private var defaultEngine: ImageLoader = getLoader(ImageLoaderConfig.Default)

        // 获取当前引擎
        val engine: ImageLoader
            get() {
                return defaultEngine
            }

        fun setLoader(value: ImageLoader) {
            // Accepts any ImageLoader, not only one built by getLoader.
            defaultEngine = value
        }

        // 根据类型创建引擎
        fun getLoader(engineType: ImageLoaderConfig): ImageLoader {
            // The when has no else branch, so any new ImageLoaderConfig case must be added here
            // before this compiles; each call builds a fresh manager.
            return when (engineType) {
                is ImageLoaderConfig.Default -> ImageLoaderManager(SimpleImageLoader)
                is ImageLoaderConfig.Glide -> ImageLoaderManager(GlideImageLoader)
            }
        }
    }

    override fun loadImage(
        context: Context,
        url: String,
        imageTarget: ImageTarget,
        fitCenter: Boolean,
        circleCrop: Boolean,
        useWemeetPlaceHolder: Boolean
    ) {
        // No checks or changes are made on the way through; placeholder and crop handling are left
        // to the delegate.
        delegate.loadImage(context, url, imageTarget, fitCenter, circleCrop, useWemeetPlaceHolder)
    }

    override fun loadImage(
        context: Context,
        url: String,
        imageTarget: ImageTarget,
        fitCenter: Boolean,
        circleCrop: Boolean,
        circularImageConfig: AvatarConfig
    ) {
        delegate.loadImage(context, url, imageTarget, fitCenter, circleCrop, circularImageConfig)
    }

    override fun loadImage(context: Context, url: String, imageTarget: ImageTarget) {
        delegate.loadImage(context, url, imageTarget)
    }

    override fun loadGif(context: Context, url: String, imageTarget: ImageTarget) {
        delegate.loadGif(context, url, imageTarget)
    }

}
