/*
 * Defines how avatar screens get margin and count parameters for their primary and secondary
 * pages, and includes an orientation setter.
 */
package com.tencent.wemeet.module.aravatar.view

import android.content.Context

internal interface LayoutProvider {

    fun setLandscape(landscape: Boolean)

    /**
     * 返回一级页面的布局参数
     */
    fun getPrimaryLayout(context: Context): AvatarLayoutParams

    /**
     * 返回二级页面的布局参数
     */
    fun getSecondaryLayout(context: Context): AvatarLayoutParams
}
