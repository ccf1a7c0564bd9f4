/*
 * Supplies the edit menu's themed look. The background, arrow image and item background all read
 * one EditMenuUiData, which is mapped from the theme component on first use and kept until release
 * clears it. The object registers itself with ThemeManager as an image-loader listener the first
 * time it is touched.
 */
package com.tencent.wemeet.uikit.loader.popup

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import com.tencent.wemeet.uikit.binding.ViewCoroutineLauncher
import com.tencent.wemeet.uikit.theme.ThemeManager
import com.tencent.wemeet.uikit.config.UiConfigMapper
import com.tencent.wemeet.uikit.loader.DrawableTarget
import com.tencent.wemeet.uikit.loader.ShapeDrawableLoader
import com.tencent.wemeet.uikit.loader.a.DrawableLoader

object EditMenuLoader : DrawableLoader {

    private var editMenuUiData: EditMenuUiData? = null

    init {
        ThemeManager.registerImageLoaderListener(this)
    }

    /**
     * The config is mapped only while the field is null, so repeated calls share one instance.
     * After release, the next call maps it again.
     */
    fun getEditMenuUiData(): EditMenuUiData {
        if (editMenuUiData == null) {
            editMenuUiData = UiConfigMapper.fromMap(
                ThemeManager.reportComponent("edit_menu#android"),
                EditMenuUiData::class.java
            )
        }
        return editMenuUiData as EditMenuUiData
    }

    fun loadEditMenuBgDrawable(view: View, listener: DrawableTarget) {
        ViewCoroutineLauncher.launchJobOnView(view) {
            val drawable = ThemeManager.imageLoader.loadNinePatchDrawable(
                view.context, getEditMenuUiData().bgImagePath
            )
            // A missing image calls refresh on the target instead of applying anything.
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
            getEditMenuUiData().arrowImagePath
        )
    }

    fun getItemBgDrawable(): Drawable {
        // States pair with colors by index. The empty state set matches any state, so it must stay
        // last or the pressed color would never be chosen.
        return ShapeDrawableLoader.createColorStateListDrawable(
            listOf(
                intArrayOf(android.R.attr.state_pressed),
                intArrayOf()),

            listOf(
                getEditMenuUiData().itemBgPressedColor,
                Color.TRANSPARENT)
        )
    }

    override fun release() {
        editMenuUiData = null
    }
}
