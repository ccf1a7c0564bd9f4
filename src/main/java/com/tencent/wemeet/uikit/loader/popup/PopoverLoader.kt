/*
 * Supplies the popover's background and arrow images from a PopoverUiData that both loaders read
 * through one property. In the main process that data is mapped from the theme component once and
 * cached until release clears it. In a sub-process the property builds a fixed default object on
 * every read and leaves the cache untouched. The object registers itself with ThemeManager when
 * first accessed.
 */
package com.tencent.wemeet.uikit.loader.popup

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import com.tencent.wemeet.sdk.app.AppGlobals
import com.tencent.wemeet.sdk.os.ProcessHelper
import com.tencent.wemeet.uikit.binding.ViewCoroutineLauncher
import com.tencent.wemeet.uikit.theme.ThemeManager
import com.tencent.wemeet.uikit.config.UiConfigMapper
import com.tencent.wemeet.uikit.loader.DrawableTarget
import com.tencent.wemeet.uikit.loader.a.DrawableLoader

object PopoverLoader : DrawableLoader {

    private var cachedPopoverUiData: PopoverUiData? = null

    init {
        ThemeManager.registerImageLoaderListener(this)
    }

    internal val popoverUiData: PopoverUiData
        get() {
            val context = AppGlobals.getApplication()
            // This check runs before the cache, so a sub-process never maps or stores the theme
            // config.
            if (ProcessHelper.isSubProcess(context)) {
                // Built-in default style instead of the theme config
                return PopoverUiData(
                    Color.parseColor("#5E6166"),
                    12f,
                    0,
                    1.5f,
                    "themes/default/res/uikit/platform/popover/bg_popover.9.png",
                    "themes/default/res/uikit/platform/popover/popover_arrow@3x.png"
                )
            }

            if (cachedPopoverUiData == null) {
                cachedPopoverUiData = UiConfigMapper.fromMap(
                    ThemeManager.reportComponent("popover#android"),
                    PopoverUiData::class.java
                )
            }
            return cachedPopoverUiData as PopoverUiData
        }

    /**
     * The nine-patch background loads in a job launched on the view. A null result calls refresh
     * on the target; otherwise the drawable is applied.
     */
    fun loadPopBgDrawable(view: View, listener: DrawableTarget) {
        ViewCoroutineLauncher.launchJobOnView(view) {
            val drawable = ThemeManager.imageLoader.loadNinePatchDrawable(
                view.context, popoverUiData.bgImage
            )
            if (drawable == null) {
                listener.refresh()
            } else {
                listener.applyDrawable(drawable)
            }
        }
    }

    fun loadArrowImage(arrowImageView: ImageView) {
        ThemeManager.imageLoader.loadImage(
            arrowImageView.context,
            arrowImageView,
            popoverUiData.arrowImage
        )
    }

    /**
     * Only the cached theme data is cleared, since the sub-process defaults are rebuilt on each
     * read anyway.
     */
    override fun release() {
        cachedPopoverUiData = null
    }
}
