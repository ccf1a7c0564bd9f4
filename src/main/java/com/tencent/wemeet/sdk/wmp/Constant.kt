/*
 * Router action bit flags. Each value is a distinct power of two (1, 2, 4, 8, 32, 256), so flags
 * can be combined with bitwise or.
 */
package com.tencent.wemeet.sdk.wmp

object Constant {

    enum class RouterActionFlag(val flag: Int) {
        kRouterActionFlagDefault(1),
        kRouterActionFlagClear(1 shl 1),
        kRouterActionFlagNoHistory(1 shl 2),
        kRouterActionFlagBringToFront(1 shl 3),
        kRouterActionFlagDestroy(1 shl 5),
        kRouterActionFlagPresentNewNavigation(1 shl 8)
    }
}
