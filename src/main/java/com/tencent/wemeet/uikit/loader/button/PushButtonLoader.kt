/*
 * Builds ButtonUiData for a type and size pair by joining a "pushbutton_" name with a one-letter
 * size suffix, fetching that component from ThemeManager and parsing it through the base class.
 * Each key stays in the base cache until release.
 */
package com.tencent.wemeet.uikit.loader.button

import com.tencent.wemeet.uikit.theme.ThemeManager
import com.tencent.wemeet.uikit.widget.button.ButtonSize
import com.tencent.wemeet.uikit.widget.button.ButtonType

object PushButtonLoader : BaseButtonLoader() {
    private var version = 1

    fun getButtonData(type: ButtonType, size: ButtonSize): ButtonUiData {
        // For example, PRIMARY with SMALL gives "pushbutton_common_primary#s". Six types by three
        // sizes allow up to eighteen cache entries.
        val key = "${getButtonName(type)}#${getSizeSuffix(size)}"
        return getCache()[key] ?: parseButtonData(ThemeManager.reportComponent(key)).also {
            getCache()[key] = it
        }
    }

    /**
     * This when and getButtonName have no else branch, so a new ButtonSize or ButtonType constant
     * must be mapped before the code compiles.
     */
    private fun getSizeSuffix(size: ButtonSize): String {
        return when (size) {
            ButtonSize.LARGE -> "l"
            ButtonSize.MEDIUM -> "m"
            ButtonSize.SMALL -> "s"
        }
    }

    private fun getButtonName(type: ButtonType): String {
        val prefix = "pushbutton_"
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
