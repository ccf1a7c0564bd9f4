package com.tencent.wemeet.sdk.webview

import android.content.res.Resources
import android.graphics.drawable.Drawable
import androidx.core.content.res.ResourcesCompat

class NavItem {
    companion object

    /**
     * The [Drawable] used to show the icon of nav tab.
     */
    var icon: Drawable? = null

    /**
     * The local resource ID of icon. It will be used when [icon] is null.
     */
    var iconRes: Int = 0

    /**
     * The label of nav tab.
     */
    var label: String? = null

    /**
     * The path linked to this nav tab.
     */
    var path: String? = null

    var redDotPath: String? = null

    /**
     * The identifier of the [NavItem].
     */
    var id: Int = 0

    /**
     * The action of nav tab.
     */
    var action: Int = 0

    /**
     * Always 0: declared val with no other assignment, so it cannot be changed after construction.
     */
    val visibility: Int = 0

    var selected = false

    var isShown = true

    var isEnabled = true

    /**
     * A resource ID of 0 means "no icon" and is never passed to ResourcesCompat.
     */
    private fun loadDrawable(res: Resources, iconRes: Int): Drawable? {
        return if (iconRes != 0) ResourcesCompat.getDrawable(res, iconRes, null) else null
    }

    /**
     * An explicit icon wins over iconRes; with neither set this returns null.
     */
    fun getDrawable(res: Resources): Drawable? {
        return icon ?: loadDrawable(res, iconRes)
    }
}
