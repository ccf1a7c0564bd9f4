/*
 * Resolves style data for toolbar and system image buttons and passes it to package-level load
 * functions, which run as jobs bound to the target view. Each public load first reads or fills one
 * of two caches keyed by resource id, on the calling thread. It then launches the view job with
 * the data already resolved. The object registers with ThemeManager when first used, and release
 * drops both caches.
 */
package com.tencent.wemeet.uikit.loader.button

import android.content.Context
import android.util.ArrayMap
import android.widget.ImageView
import com.tencent.wemeet.sdk.app.AppGlobals
import com.tencent.wemeet.sdk.os.ProcessHelper
import com.tencent.wemeet.uikit.binding.ViewCoroutineLauncher
import com.tencent.wemeet.uikit.theme.ThemeManager
import com.tencent.wemeet.uikit.config.UiConfigMapper
import com.tencent.wemeet.uikit.loader.a.DrawableLoader
import com.tencent.wemeet.uikit.widget.button.WMToolbarImageButton

object ImageButtonLoader : DrawableLoader {
    /**
     * There are separate maps because a resId is read from a different component type for toolbar
     * and system icons.
     */
    private val toolbarIconCache = ArrayMap<String, ToolBarIconUiData>()
    private val systemIconCache = ArrayMap<String, IconUiData>()

    init {
        ThemeManager.registerImageLoaderListener(this)
    }

    fun getToolbarIconData(resId: String): ToolBarIconUiData {
        // On a miss, the "imagebutton_toolbar_mobile" component for resId is parsed and cached.
        return toolbarIconCache[resId] ?: run {
            UiConfigMapper.fromMap(
                ThemeManager.reportComponent("imagebutton_toolbar_mobile", resId, 1),
                ToolBarIconUiData::class.java
            ).also {
                toolbarIconCache[resId] = it
            }
        }
    }

    private fun getSystemIconData(resId: String): IconUiData {
        return systemIconCache[resId] ?: run {
            // In the main process every resId gets the same local close-button paths and
            // ThemeManager is not asked. Other processes read "imagebutton_system_mobile".
            if (ProcessHelper.isMainProcess(AppGlobals.getApplication())) {
                //主进程中使用本地预设的关闭按钮资源
                IconUiData(
                    "themes/default/res/app/platform/system/imagebutton_close_normal@3x.png",
                    "themes/default/res/app/platform/system/imagebutton_close_press@3x.png",
                    "themes/default/res/app/platform/system/imagebutton_close_normal@3x.png"
                )
            } else {
                UiConfigMapper.fromMap(
                    ThemeManager.reportComponent("imagebutton_system_mobile", resId, 1),
                    IconUiData::class.java
                )
            }.also {
                // Both branches are cached under resId, so the process check runs once per id
                // until release.
                systemIconCache[resId] = it
            }
        }
    }

    fun loadToolbarBg(context: Context, iconView: WMToolbarImageButton, width: Int, height: Int) {

        // The id comes from the view's own imageResId and not from a parameter.
        val data = getToolbarIconData(iconView.imageResId)

        ViewCoroutineLauncher.launchJobOnView(iconView) {
            // The name is fully qualified so the call goes to the package-level function and not
            // to this member.
            com.tencent.wemeet.uikit.loader.button.loadToolbarBg(data, context, width, height, iconView)
        }
    }

    fun loadToolbarImageFromRes(
        context: Context, imageView: ImageView, resId: String, width: Int, height: Int
    ) {
        val data = getToolbarIconData(resId)

        ViewCoroutineLauncher.launchJobOnView(imageView) {
            com.tencent.wemeet.uikit.loader.button.loadToolbarImageFromRes(data, context, width, height, imageView, resId)
        }
    }

    fun loadIconImageFromRes(
        context: Context, imageView: ImageView, resId: String, width: Int, height: Int
    ) {
        val data = getSystemIconData(resId)

        ViewCoroutineLauncher.launchJobOnView(imageView) {
            com.tencent.wemeet.uikit.loader.button.loadIconImageFromRes(data, context, width, height, imageView, resId)
        }
    }

    /**
     * The cached main-process close icon data is dropped as well, and is rebuilt on next use.
     */
    override fun release() {
        toolbarIconCache.clear()
        systemIconCache.clear()
    }
}
