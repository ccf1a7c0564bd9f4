/*
 * Declares the contract that a platform layer implements to carry out navigation. RouterService
 * builds RouterNavigation or BrowserNavigation values and passes them to navigate. Push and pop
 * requests carry Variant context and an action enum, whose action field holds the numeric code.
 * The shared instance lives in global, which RouterService dereferences with !!, so it must be
 * assigned before any navigation runs.
 */
package com.tencent.wemeet.sdk.appcommon.modularization

import android.os.Bundle
import com.tencent.wemeet.sdk.appcommon.Variant

interface RouterNavigator {
    data class RouterNavigation(
        val path: String,
        val target: Class<*>?,
        val extras: Bundle,
        var actionFlags: Int,
        val intentFlags: Int = 0
    )

    data class BrowserNavigation(
        val url: String,
        val useInnerWebView: Boolean,
        val newTask: Boolean,
        val params: Variant.Map? = null,
        val result: Bundle? = null
    )

    data class NavigatorPush(
        val path: String,
        val target: RouterTarget?,
        val extras: Bundle,
        val navigatorContext: Variant,
        val routerParams: Variant,
        val pushAction: NavigationPushAction
    )

    data class NavigatorPop(
        val params: Variant.Map,
        val popAction: NavigationPopAction,
        val target: RouterTarget?
    )

    enum class NavigationPopAction(val action: Int) {
        Pop(0),
        PopUntil(1),
        PopAll(2)
    }

    enum class NavigationPushAction(val action: Int) {
        Push(0),
        PushWithClosingOthers(1)
    }

    fun navigate(navigation: RouterNavigation)
    fun navigate(navigation: BrowserNavigation)

    fun queryTopScheme(): String

    fun navigatePush(push: NavigatorPush)
    fun navigatePop(pop: NavigatorPop)

    companion object {
        var global: RouterNavigator? = null
    }
}
