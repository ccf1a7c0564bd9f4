/*
 * Maps each ButtonType to an "areabutton_" component name with a "#mobile" suffix, fetches that
 * component from ThemeManager and parses it into ButtonUiData through the base class. The result
 * stays in the base cache until release clears it.
 */
package com.tencent.wemeet.uikit.loader.button

import com.tencent.wemeet.uikit.theme.ThemeManager
import com.tencent.wemeet.uikit.widget.button.ButtonType

object AreaButtonLoader : BaseButtonLoader() {
    private var version = 1

    fun getButtonData(type: ButtonType): ButtonUiData {
        val key = "${getButtonName(type)}#mobile"
        // On a miss the parsed data is stored under the same key, so later calls for that type
        // skip ThemeManager; for example, ALERT_TEXT becomes "areabutton_warning_text#mobile".
        return getCache()[key] ?: parseButtonData(ThemeManager.reportComponent(key)).also {
            getCache()[key] = it
        }
    }


    /**
     * The when has no else branch, so adding a ButtonType constant stops compilation until it gets
     * a name here.
     */
    private fun getButtonName(type: ButtonType): String {
        val prefix = "areabutton_"
        return when (type) {
            ButtonType.PRIMARY -> "${prefix}common_primary"
            ButtonType.SECONDARY -> "${prefix}common_secondary"
            ButtonType.TEXT -> "${prefix}common_text"
            ButtonType.ALERT_PRIMARY -> "${prefix}warning_primary"
            ButtonType.ALERT_SECONDARY -> "${prefix}warning_secondary"
            ButtonType.ALERT_TEXT -> "${prefix}warning_text"
        }
    }
}
