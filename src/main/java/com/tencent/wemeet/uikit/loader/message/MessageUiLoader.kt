/*
 * Serves message styling per MessageType, built once from the theme and cached until release
 * clears it. getUiData maps the type to a variant key, reads that theme component and maps it into
 * MessageUiData; getBackgroundDrawable turns its color and radius into a gradient drawable.
 */
package com.tencent.wemeet.uikit.loader.message

import android.graphics.drawable.Drawable
import com.tencent.wemeet.uikit.theme.ThemeManager
import com.tencent.wemeet.uikit.config.UiConfigMapper
import com.tencent.wemeet.uikit.loader.ShapeDrawableLoader
import com.tencent.wemeet.uikit.loader.a.DrawableLoader
import com.tencent.wemeet.uikit.widget.message.MessageType

internal object MessageUiLoader : DrawableLoader {
    private val data = mutableMapOf<MessageType, MessageUiData>()

    /**
     * Registration happens on the object's first use.
     */
    init {
        ThemeManager.registerImageLoaderListener(this)
    }

    /**
     * 获取message相关UI数据
     */
    fun getUiData(type: MessageType): MessageUiData {
        val cached = data[type]
        if (cached != null) {
            return cached
        }

        // Has no else, so each new MessageType needs a case; e.g. WARNING reads component
        // message_mobile#warning.
        val variantKey = when (type) {
            MessageType.INFO -> "info"
            MessageType.WARNING -> "warning"
            MessageType.ERROR -> "error"
            MessageType.SUCCESS -> "success"

        }

        val variantMap = ThemeManager.reportComponent("message_mobile#$variantKey")
        val messageUiData = UiConfigMapper.fromMap(variantMap, MessageUiData::class.java)
        data[type] = messageUiData

        return messageUiData
    }

    fun getBackgroundDrawable(type: MessageType): Drawable {
        val uiData = getUiData(type)
        return ShapeDrawableLoader.loadGradientDrawable(uiData.bgColor, uiData.bgRadius)
    }

    override fun release() {
        data.clear()
    }
}
