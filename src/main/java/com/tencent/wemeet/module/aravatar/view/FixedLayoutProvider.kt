/*
 * Supplies layout parameters that depend on a single dimension resource, wm_rv_options_margin. The
 * primary layout has a count of 5 and the secondary layout a count of 4.
 */
package com.tencent.wemeet.module.aravatar.view

import android.content.Context
import com.tencent.wemeet.module.aravatar.R

internal class FixedLayoutProvider : LayoutProvider {

    private var primaryLayout: AvatarLayoutParams? = null
    private var secondaryLayout: AvatarLayoutParams? = null

    private var landscape = false
    override fun setLandscape(landscape: Boolean) {
        this.landscape = landscape
    }

    /**
     * 返回一级页面的布局参数
     */
    override fun getPrimaryLayout(context: Context): AvatarLayoutParams {
        // The primary layout is built on the first call and then reused, so later calls ignore
        // their context argument.
        if (primaryLayout == null) {
            primaryLayout = AvatarLayoutParams(context.resources.getDimensionPixelSize(R.dimen.wm_rv_options_margin),
                5)
        }
        return primaryLayout
            ?: AvatarLayoutParams(context.resources.getDimensionPixelSize(R.dimen.wm_rv_options_margin), 5)
    }

    /**
     * 返回二级页面的布局参数
     */
    override fun getSecondaryLayout(context: Context): AvatarLayoutParams {
        // Uses the same lazy caching as the primary layout, with a count of 4.
        if (secondaryLayout == null) {
            secondaryLayout = AvatarLayoutParams(context.resources.getDimensionPixelSize(R.dimen.wm_rv_options_margin),
                4)
        }
        return secondaryLayout
            ?: AvatarLayoutParams(context.resources.getDimensionPixelSize(R.dimen.wm_rv_options_margin), 4)
    }
}
