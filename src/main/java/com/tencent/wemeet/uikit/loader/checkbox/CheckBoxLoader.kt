/*
 * Provides checkbox background drawables built from the theme's "checkbox_android" config.
 * getUiData maps that config into CheckBoxUiData once and caches it, and release clears the cache
 * so the next call maps it again. loadCheckBoxImage reads the six image paths from the cached data
 * and loads them in a coroutine tied to the ImageView. It then builds one state-based drawable for
 * the checked look and one for the unchecked look, and passes both to the callback.
 */
package com.tencent.wemeet.uikit.loader.checkbox

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.tencent.wemeet.uikit.binding.ViewCoroutineLauncher
import com.tencent.wemeet.uikit.config.UiConfigMapper
import com.tencent.wemeet.uikit.loader.ShapeDrawableLoader
import com.tencent.wemeet.uikit.loader.a.DrawableLoader
import com.tencent.wemeet.uikit.theme.ThemeManager

object CheckBoxLoader: DrawableLoader {

    /**
     * Receives the result of loadCheckBoxImage: onLoaded when images came back, or onEmpty when
     * the loader returned none.
     */
    interface CheckBoxCallback {
        fun onLoaded(checkDrawable: Drawable, unCheckDrawable: Drawable)
        fun onEmpty()
    }

    /**
     * Holds the mapped config; it is null until first use and again after release.
     */
    private var cachedUiData: CheckBoxUiData? = null

    init {
        // Registers this object with ThemeManager once, when the object is first touched.
        ThemeManager.registerImageLoaderListener(this)
    }

    fun getUiData(): CheckBoxUiData {
        if (cachedUiData == null) {
            cachedUiData = loadUiData()
        }
        return cachedUiData!!
    }

    fun loadCheckBoxImage(
        context: Context,
        imageView: ImageView,
        maxWidth: Int,
        maxHeight: Int,
        listener: CheckBoxCallback
    ) {

        // getUiData fills cachedUiData, so the value read on the next line is non-null unless
        // release runs in between.
        if (cachedUiData == null) {
            getUiData()
        }
        val checkBoxUiData = cachedUiData

        if (checkBoxUiData != null) {
            // The order here is fixed: indices 0 to 2 are the checked images and 3 to 5 the
            // unchecked images, each as disabled, pressed, normal, matching combinedStates below.
            val bgImagePathList = listOf(
                //图片顺序对应颜色顺序，禁用态，点击态，正常
                //选中
                checkBoxUiData.checkedDisabledPath,
                checkBoxUiData.checkedPressedPath,
                checkBoxUiData.checkedNormalPath,
                //未选中
                checkBoxUiData.unCheckedDisabledPath,
                checkBoxUiData.unCheckedPressedPath,
                checkBoxUiData.unCheckedNormalPath
            )

            // The loading and both callbacks run inside this job, not on the caller's stack.
            ViewCoroutineLauncher.launchJobOnView(imageView) {
                val imageFileList =
                    ThemeManager.imageLoader.loadNinePatchDrawables(
                        context, bgImagePathList, maxWidth, maxHeight
                    )

                if (imageFileList.isNotEmpty()) {

                    // Each state set pairs with the drawable at the same index. The empty set
                    // matches any state, so it sits last as the normal fallback after disabled and
                    // pressed.
                    val combinedStates = listOf<IntArray>(
                        intArrayOf(-android.R.attr.state_enabled),
                        intArrayOf(android.R.attr.state_pressed),
                        intArrayOf()
                    )

                    // The two sublists assume the loader returned one drawable per path, in path
                    // order.
                    val checkDrawable: Drawable =
                        ShapeDrawableLoader.createStateListDrawable(
                            combinedStates, imageFileList.subList(0, 3)
                        )
                    val unCheckDrawable: Drawable =
                        ShapeDrawableLoader.createStateListDrawable(
                            combinedStates, imageFileList.subList(3, 6)
                        )
                    listener.onLoaded(checkDrawable, unCheckDrawable)
                } else {
                    listener.onEmpty()
                }
            }

        }

    }

    /**
     * Maps the component's config into CheckBoxUiData, using the binding annotations on its
     * fields.
     */
    private fun loadUiData(): CheckBoxUiData {
        return UiConfigMapper.fromMap(
            ThemeManager.reportComponent("checkbox_android"), CheckBoxUiData::class.java
        )
    }

    override fun release() {
        cachedUiData = null
    }
}
