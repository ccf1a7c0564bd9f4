package com.tencent.wemeet.sdk.appcommon.define

/**
 * All sidebar related scheme defines are defined here uniformly.
 *
 */
object SidebarSchemeDefine {

    /**
     * 侧边栏
     **/
     const val SCHEME_SIDEBAR = "wemeet://page/sidebar"

    /**
     * 以窗口方式打开侧边栏容器页
     */
     const val SCHEME_SIDEBAR_INDEPENDENT_CONTAINER_WINDOW = "wemeet://page/sidebar/independent_container_window"

    /**
     * 以可变窗口或者90%的全屏窗口方式打开侧边栏容器页（主要在双屏场景使用）
     */
     const val SCHEME_SIDEBAR_INDEPENDENT_CONTAINER_WINDOW_FOR_IDEA = "wemeet://page/sidebar/independent_container_window_for_idea"
}
