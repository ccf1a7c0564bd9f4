/*
 * Builds the themed edit-menu popup body: updateUi takes style data from EditMenuLoader and
 * applies a background, an arrow image and per-item text styling to the views in binding.
 * postOnViewReady waits until the activity view is ready. It then runs its callback at once if the
 * content background is already set, or keeps it in dismissCallback otherwise. onDetach drops that
 * kept callback. binding must be assigned before either method runs, because both read it.
 */
package com.tencent.wemeet.uikit.widget.popup

import android.widget.LinearLayout
import android.widget.TextView
import com.tencent.wemeet.ktextensions.children
import com.tencent.wemeet.sdk.app.ActivityHelper
import com.tencent.wemeet.uikit.binding.TextViewUtil
import com.tencent.wemeet.uikit.databinding.EditMenuBinding
import com.tencent.wemeet.uikit.loader.popup.EditMenuLoader
import com.tencent.wemeet.uikit.theme.ThemeManager
import com.tencent.wemeet.uikit.widget.ThemedLifecycle

class WMEditMenuView protected constructor() : LinearLayout(null), ThemedLifecycle {

    var menuClickCallback: ((Int, String) -> Unit)? = null

    // region ThemedLifecycle
    private var dismissCallback: (() -> Unit)? = null

    override fun onAttach() {
        super.onAttach()
    }

    override fun onDetach() {
        super.onDetach()
        dismissCallback = null
    }

    override fun postOnViewReady(func: () -> Unit) {
        ActivityHelper.runWhenViewReady(context) {
            if (binding.editMenuContentLayout.background != null) {
                // 资源加载完成，直接回调
                func()
            } else {
                // Only the latest pending callback is kept, so a second call before the background
                // appears replaces the first.
                dismissCallback = func
            }
        }
    }

    override fun onDetachTheme() {
        super.onDetachTheme()
    }

    override var currentTheme = ThemeManager.currentTheme
    // endregion ThemedLifecycle

    lateinit var binding: EditMenuBinding
        /**
         * Only this class can assign binding, and reading it before assignment throws
         * UninitializedPropertyAccessException.
         */
        private set

    override fun updateUi() {
        super.updateUi()
        val uiData = EditMenuLoader.getEditMenuUiData()

        // 更新背景
        EditMenuLoader.loadEditMenuBgDrawable(binding.editMenuContentLayout, EditMenuDrawableTarget(this, uiData))

        // 更新箭头
        EditMenuLoader.loadArrowImage(binding.ivArrow)

        // 更新文本样式
        for (childView in binding.actionLayout.children) {
            // TextView children get the text style and the item background, while every other
            // child has its background filled with borderColor.
            when (childView) {
                is TextView -> {
                    TextViewUtil.applyTextStyle(childView, uiData.textSize, uiData.textColor)
                    childView.background = EditMenuLoader.getItemBgDrawable()
                }
                else -> {
                    childView.setBackgroundColor(uiData.borderColor)
                }
            }
        }
    }

    companion object
}
