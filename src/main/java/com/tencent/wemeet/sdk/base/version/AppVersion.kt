/*
 * Builds the app's full version string from the platform version and the Tinker patch id.
 */
package com.tencent.wemeet.sdk.base.version

import com.tencent.wemeet.sdk.wmp.PlatformExt

object AppVersion {

    /**
     * 主工程完整版本号，包含版本号和patch标签
     *
     * @return 指定格式的完整版本号
     */
    fun getFullVersion(): String {
        val tinkerPatchId = PlatformExt.getTinkerPatchId()
        // The suffix appears only for a non-empty id other than "0", e.g. version "3.2.1" with
        // patch "12" gives "3.2.1(12)".
        val patch = if (tinkerPatchId.isNotEmpty() && tinkerPatchId != "0") "($tinkerPatchId)" else ""
        return "${PlatformExt.getAppVersion()}$patch"
    }
}
