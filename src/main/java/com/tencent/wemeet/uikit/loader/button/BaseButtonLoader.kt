/*
 * Shared base for button loaders. A subclass looks up ButtonUiData by its own key through getCache
 * and fills misses with parseButtonData. createDrawable then turns the data into a state drawable.
 * Each instance registers with ThemeManager as an image loader listener when it is built, and
 * release empties the cache so the next lookup parses again.
 */
package com.tencent.wemeet.uikit.loader.button

import android.graphics.drawable.Drawable
import android.util.ArrayMap
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.uikit.theme.ThemeManager
import com.tencent.wemeet.uikit.config.UiConfigMapper
import com.tencent.wemeet.uikit.loader.ShapeDrawableLoader
import com.tencent.wemeet.uikit.loader.a.DrawableLoader

abstract class BaseButtonLoader : DrawableLoader {

    /**
     * Each loader instance has its own map, so Area and Push keys never share entries.
     */
    private val cache = ArrayMap<String, ButtonUiData>()

    init {
        // Registration lives in the base initializer, so no subclass needs to register itself.
        ThemeManager.registerImageLoaderListener(this)
    }

    protected fun getCache() = cache

    /**
     * After this, getButtonData reads components from ThemeManager again on its next call.
     */
    override fun release() {
        cache.clear()
    }

    protected fun parseButtonData(map: Variant.Map): ButtonUiData {
        return UiConfigMapper.fromMap(map, ButtonUiData::class.java)
    }

    /**
     * Only the background fields are used here: normal, pressed and disabled colors, radius and
     * stroke.
     */
    fun createDrawable(data: ButtonUiData): Drawable {
        return ShapeDrawableLoader.createStateDrawable(
            color = data.bgNormalColor,
            pressedColor = data.bgPressColor,
            disabledColor = data.bgDisableColor,
            cornerRadius = data.bgRadius,
            strokeColor = data.bgStrokeColor,
            strokeWidth = data.bgStrokeWidth
        )
    }
}
