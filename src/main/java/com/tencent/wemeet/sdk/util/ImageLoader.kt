package com.tencent.wemeet.sdk.util

import android.content.Context
import com.tencent.wemeet.sdk.base.widget.AvatarConfig

interface ImageLoader {
    /**
     * 加载图片的方法
     *
     * @param context 上下文
     * @param url 图片的url
     * @param target 图片的控件
     * @param isCircle 是否裁剪成圆形
     * @param isBlur 是否展示模糊
     * @param avatarConfig 头像加载配置
     */
    fun loadImage(context: Context, url: String, target: ImageTarget, isCircle: Boolean, isBlur: Boolean, avatarConfig: AvatarConfig)

    fun loadImage(context: Context, url: String, target: ImageTarget, isCircle: Boolean = false, isBlur: Boolean = false, useCache: Boolean = true)

    /**
     * A call with only context, url and target picks this overload over the defaulted one.
     */
    fun loadImage(context: Context, url: String, target: ImageTarget)

    fun loadGif(context: Context, url: String, target: ImageTarget)
}
