/*
 * Gives orientation-dependent layout parameters. setLandscape selects the margin resources and a
 * primary count of 10 in landscape or 5 in portrait. The getters turn those resource ids into
 * pixels on every call.
 */
package com.tencent.wemeet.module.aravatar.view

import android.content.Context
import androidx.annotation.DimenRes
import com.tencent.wemeet.module.aravatar.R

internal class TableLayoutProvider : LayoutProvider {

    private var landscape = false
    override fun setLandscape(landscape: Boolean) {
        this.landscape = landscape
        if (landscape) {
            margin = R.dimen.wm_rv_options_table_landscape_margin
            elementMargin = R.dimen.wm_rv_options_table_element_landscape_margin
            count = 10
        } else {
            margin = R.dimen.wm_rv_options_table_portrait_margin
            elementMargin = R.dimen.wm_rv_options_table_element_portrait_margin
            count = 5
        }
    }

    /**
     * Holds a dimension resource id, not pixels. It stays 0 until setLandscape assigns one, so the
     * getters rely on setLandscape running first.
     */
    @DimenRes
    private var margin = 0

    @DimenRes
    private var elementMargin = 0

    private var count: Int = 5

    /**
     * 返回一级页面的布局参数
     */
    override fun getPrimaryLayout(context: Context): AvatarLayoutParams {
        return AvatarLayoutParams(context.resources.getDimensionPixelSize(margin), count)
    }

    /**
     * 返回二级页面的布局参数
     */
    override fun getSecondaryLayout(context: Context): AvatarLayoutParams {
        // The secondary count is always 4; only its margin changes with orientation.
        return AvatarLayoutParams(context.resources.getDimensionPixelSize(elementMargin), 4)
    }
}
