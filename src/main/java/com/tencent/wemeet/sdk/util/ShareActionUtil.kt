/*
 * Builds the NavItem entries that a share menu shows. The two query methods pass every option
 * straight to the replaceable provider, which decides the lists. The other methods make single
 * items, either from a label and an icon resource or from a ResolveInfo. An item built from a
 * ResolveInfo gets the app's label, its icon shrunk to 32dp and a path of "package,activity".
 * resolveTargets and resolveTargetArray map a whole ResolveInfo list in order and wrap it in the
 * same array-of-lists shape the queries return.
 */
package com.tencent.wemeet.sdk.util

import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.content.res.Resources
import android.graphics.drawable.Drawable
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import com.tencent.wemeet.sdk.webview.NavItem

object ShareActionUtil {

    /**
     * Every query goes through whichever provider is set at call time, so replace it before
     * building menus.
     */
    var provider: WebViewPreloader = DefaultShareTargetProvider()

    /** Whether sharing to a private WeCom deployment is supported, as the app view model reports. */
    var supportPrivateWework = false

    /**
     * 查询支持分享的路由.
     * 参数非必须.
     */
    fun queryShareTargets(
        context: Context,
        option1: Boolean = false,
        option2: Boolean = false,
        option3: Boolean = false,
        option4: Boolean = false,
        option5: Boolean = false
    ): Array<List<NavItem>> = provider.buildLists(
        context, option1, option2, option3, option4, option5
    )

    /**
     * The passed lists go to buildListsWith unchanged; what is kept or replaced is up to the
     * provider.
     */
    fun queryShareTargetsInto(
        context: Context,
        option1: Boolean,
        option2: Boolean,
        option3: Boolean,
        option4: Boolean,
        option5: Boolean,
        lists: Array<List<NavItem>>,
    ): Array<List<NavItem>> = provider.buildListsWith(
        context, option1, option2, option3, option4, option5, lists
    )

    /**
     * Items built from a resource leave path empty, while items built from a ResolveInfo carry
     * "package,activity".
     */
    fun createTarget(label: String, icon: Int, enabled: Boolean, action: Int): NavItem {
        return NavItem().also {
            it.label = label
            it.iconRes = icon
            it.isEnabled = enabled
            it.action = action
            it.path = ""
        }
    }

    /**
     * Same as createTarget, but also sets selected from flag.
     */
    fun createTargetWithFlag(label: String, icon: Int, enabled: Boolean, flag: Boolean, action: Int): NavItem {
        return NavItem().also {
            it.label = label
            it.iconRes = icon
            it.isEnabled = enabled
            it.selected = flag
            it.action = action
            it.path = ""
        }
    }

    /**
     * Yields null for a null package name or for a package that is not installed, logging only the
     * latter; other exceptions pass through.
     */
    fun getAppIcon(context: Context, packageName: String?) = try {
        packageName?.let {
            context.packageManager.getApplicationIcon(it)
        }
    } catch (e: PackageManager.NameNotFoundException) {
        LoggerHolder.log(
            LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, "getAppDrawable error: ${e.message}", null,
            "unknown_file", "unknown_method", 0
        )
        null
    }

    /**
     * A null info gives a blank NavItem; if activityInfo is null, the path reads "null,null"
     * because the string template prints nulls.
     */
    fun resolveTarget(context: Context, info: ResolveInfo?, action: Int): NavItem {
        if (info == null) {
            return NavItem()
        }
        var appIcon = getAppIcon(context, info.activityInfo?.packageName)
        appIcon?.let {
            val expectWidth = DensityUtil.dpToPx(32f)
            // appIcon is a var captured by the lambda, hence the !!; inside let it holds a
            // non-null value.
            appIcon = scaleDrawable(context.resources, appIcon!!, expectWidth)
        }

        val appName = info.loadLabel(context.packageManager).toString()
        return buildTarget(
            appName, appIcon,
            "${info.activityInfo?.packageName},${info.activityInfo?.name}", action
        )
    }

    /**
     * For example, a 192x144 icon against 88 px (32dp at density 2.75) is scaled by 88/192 ≈
     * 0.458. Icons already at or under the limit come back unchanged, as do icons with no
     * intrinsic size (-1).
     */
    fun scaleDrawable(res: Resources, drawable: Drawable, expectSize: Int): Drawable {
        val drawableSize = drawable.intrinsicWidth.coerceAtLeast(drawable.intrinsicHeight)
        if (drawableSize <= expectSize) {
            return drawable
        }
        return BitmapUtil.scaleDrawable(res, drawable, expectSize / drawableSize.toFloat())
    }

    fun resolveTargetWithFlag(
        context: Context,
        info: ResolveInfo?,
        icon: Int,
        enabled: Boolean,
        action: Int
    ): NavItem {
        // Unlike resolveTarget, this takes the icon from the given resource id, not from the
        // installed app.
        if (info == null) {
            return NavItem()
        }
        val appName = info.loadLabel(context.packageManager).toString()
        return buildTargetWithFlag(
            appName, icon, enabled,
            "${info.activityInfo?.packageName},${info.activityInfo?.name}", action
        )
    }

    /**
     * A null list gives an empty list; otherwise there is one item per ResolveInfo, in the same
     * order.
     */
    fun resolveTargets(context: Context, list: List<ResolveInfo>?, action: Int): List<NavItem> {
        if (list == null) {
            return mutableListOf()
        }
        return mutableListOf<NavItem>().also {
            for (info in list) {
                it.add(resolveTarget(context, info, action))
            }
        }
    }

    fun resolveTargetArray(context: Context, targets: List<ResolveInfo>?, action: Int): Array<List<NavItem>> {
        return arrayOf(resolveTargets(context, targets, action))
    }

    private fun buildTarget(label: String, icon: Drawable?, path: String, action: Int): NavItem {
        return NavItem().also {
            it.label = label
            it.icon = icon
            it.path = path
            it.action = action
        }
    }

    private fun buildTargetWithFlag(label: String, icon: Int, isDarkMode: Boolean, path: String, action: Int): NavItem {
        return NavItem().also {
            it.label = label
            it.iconRes = icon
            // The isDarkMode argument, which resolveTargetWithFlag fills from enabled, ends up as
            // isEnabled.
            it.isEnabled = isDarkMode
            it.path = path
            it.action = action
        }
    }
}
