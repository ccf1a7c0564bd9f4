/*
 * Supplies themed radio button resources: shared mapped styling data, a state-list image built
 * from two asynchronously loaded drawables, and a pressed/normal background. getUiData fills the
 * shared cachedUiData from the "radiobutton_mobile" component map on first use. loadImageDrawable
 * reuses that data and runs the image loads in a job launched on the ImageView. release clears the
 * cache, so the next call maps the config again.
 */
package com.tencent.wemeet.uikit.loader.radiobutton

import android.R
import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.tencent.wemeet.uikit.binding.ViewCoroutineLauncher
import com.tencent.wemeet.uikit.config.UiConfigMapper
import com.tencent.wemeet.uikit.loader.DrawableTarget
import com.tencent.wemeet.uikit.loader.ShapeDrawableLoader
import com.tencent.wemeet.uikit.loader.a.DrawableLoader
import com.tencent.wemeet.uikit.theme.ThemeManager

/**
 * @Description RadioButton 主题 Provider
 */
object RadioButtonThemeProvider : DrawableLoader {

    /**
     * Null until the first getUiData call, and null again after release.
     */
    private var cachedUiData: RadioButtonUiData? = null

    init {
        // Runs once, on first access of the object, so the registration is in place before any of
        // its methods run.
        ThemeManager.registerImageLoaderListener(this)
    }

    /**
     * Maps the component config only when the cache is empty; later calls return the same instance
     * until release clears it.
     */
    fun getUiData(): RadioButtonUiData {
        if (cachedUiData == null) {
            cachedUiData = UiConfigMapper.fromMap(
                ThemeManager.reportComponent("radiobutton_mobile"),
                RadioButtonUiData::class.java
            )
        }
        return cachedUiData!!
    }

    /**
     * 加载 RadioButton 的图片
     */
    fun loadImageDrawable(
        context: Context,
        imageView: ImageView,
        width: Int,
        height: Int,
        listener: DrawableTarget
    ) {
        if (cachedUiData == null) {
            cachedUiData = getUiData()
        }

        cachedUiData?.let { uiData ->
            ViewCoroutineLauncher.launchJobOnView(
                imageView
            ) {
                // 加载选中和禁用图片
                val selectedDrawable = ThemeManager.imageLoader
                    .loadDrawable(
                        context = context,
                        path = uiData.selectedImagePath,
                        width = width,
                        height = height
                    )

                // Loaded after the selected image in the same job, with the same target size.
                val disabledDrawable = ThemeManager.imageLoader
                    .loadDrawable(
                        context = context,
                        path = uiData.disabledImagePath,
                        width = width,
                        height = height
                    )

                // If either path fails to load, no partial drawable is applied; the listener is
                // asked to refresh instead.
                if (selectedDrawable != null && disabledDrawable != null) {
                    // Order matters: a state list uses the first entry whose states match, and the
                    // empty default matches every state, so the not-enabled entry must come first.
                    // A disabled view shows disabledDrawable; any enabled view shows
                    // selectedDrawable.
                    val stateListDrawable = ShapeDrawableLoader.createStateListDrawable(
                        listOf(
                            intArrayOf(-R.attr.state_enabled),
                            intArrayOf() // 默认状态
                        ),
                        listOf(
                            disabledDrawable,
                            selectedDrawable
                        )
                    )
                    listener.applyDrawable(stateListDrawable)
                } else {
                    listener.refresh()
                }
            }
        }
    }

    /**
     * 获取按压效果的 Drawable
     */
    fun createPressedDrawable(uiData: RadioButtonUiData): Drawable {
        // The pressed entry comes before the catch-all default. A pressed view gets
        // bgPressedColor, and every other state gets bgNormalColor.
        return ShapeDrawableLoader.createColorStateListDrawable(
            listOf(
                intArrayOf(R.attr.state_pressed),
                intArrayOf()
            ),
            listOf(
                uiData.bgPressedColor,
                uiData.bgNormalColor
            )
        )
    }

    /**
     * Only drops the cached data; the next getUiData call reads the component map again.
     */
    override fun release() {
        cachedUiData = null
    }
}
