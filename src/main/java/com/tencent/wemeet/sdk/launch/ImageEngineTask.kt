/*
 * Task that picks the process-wide image loader from one app setting. run reads the boolean
 * "enable_glide" from the app settings, where a missing value counts as false, and logs it. It
 * then installs the Glide loader when the value is true and the Default loader otherwise.
 */
package com.tencent.wemeet.sdk.launch

import com.tencent.wemeet.sdk.openAppSettings
import com.tencent.wemeet.sdk.app.AppGlobals
import com.tencent.wemeet.sdk.taskflow.Task
import com.tencent.wemeet.sdk.util.ImageLoaderConfig
import com.tencent.wemeet.sdk.util.ImageLoaderManager
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

/**
 * 安装默认的图片引擎
 */
internal class ImageEngineTask(name: String = "ImageEngineTask") : Task(name) {

    private fun isGlideEnabled(): Boolean {
        return AppGlobals.getApplication().openAppSettings().getBoolean(
            "enable_glide",
            false
        )
    }

    override fun run() {
        LoggerHolder.log(
            LogTag.LEVEL_INFO,
            LogTag.DEFAULT.name,
            "enable_glide " + isGlideEnabled(),
            null,
            "unknown_file",
            "unknown_method",
            0
        )
        // The setting is read again here, not reused from the log line, so the logged value and
        // the chosen loader come from two separate reads.
        ImageLoaderManager.setLoader(
            if (isGlideEnabled()) {
                ImageLoaderManager.getLoader(ImageLoaderConfig.Glide)
            } else {
                ImageLoaderManager.getLoader(ImageLoaderConfig.Default)
            }
        )
    }
}
