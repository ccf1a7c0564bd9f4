/*
 * Maps the text_field config from ThemeManager into a TextFieldUiData when it is first needed and
 * caches it. The object registers itself with ThemeManager on first access.
 */
package com.tencent.wemeet.uikit.loader.box

import com.tencent.wemeet.uikit.config.UiConfigMapper
import com.tencent.wemeet.uikit.loader.a.DrawableLoader
import com.tencent.wemeet.uikit.theme.ThemeManager

object TextFieldUiDataLoader:DrawableLoader {

    // textfield config data obj
    private var textFieldUiDataCache: TextFieldUiData? = null

    init {
        ThemeManager.registerImageLoaderListener(this)
    }

    fun getTextFieldUiData(): TextFieldUiData {
        if (textFieldUiDataCache == null) {
            val map = ThemeManager.reportComponent("text_field")
            textFieldUiDataCache = UiConfigMapper.fromMap(map, TextFieldUiData::class.java)
        }
        return textFieldUiDataCache as TextFieldUiData
    }

    /**
     * Empties the cache, so the next getTextFieldUiData() call maps the config again.
     */
    override fun release() {
        textFieldUiDataCache = null
    }
}
