/*
 * Gathers URIs of developer-facing pages: the debug menu, a list of every reachable page,
 * performance monitor switches and several nxui tool and test pages. All are const vals, so each
 * value is inlined into every caller at compile time, and changing one means recompiling those
 * callers.
 */
package com.tencent.wemeet.sdk.appcommon.define

/**
 * 辅助点：开发调试相关，放到该文件
 */
object DebugAssistantSchemeDefine {

    /**
     * 开发工具菜单
     */
    const val SCHEME_DEBUG = "wemeet://page/debug";

    /**
     * 调试辅助，展示app内所有可跳转的界面列表
     */
    const val SCHEME_NEW_DEBUG_SETTINGS = "wemeet://page/new_debug_settings"

    /**
     * 性能监控，展示性能监控开关
     */
    const val SCHEME_PERFORMANCE_MONITOR = "wemeet://page/performance_monitor"

    /**
     * 跳转nxui开发工具对应页面，显示场景信息框、用于开发nxui使用
     */
    const val SCHEME_NXUI_DEV_TOOLS = "wemeet://page/nxui/dev-tools"

    /**
     * 跳转nxui gallery页，用于统一arch相关组件
     */
    const val SCHEME_NXUI_GALLERY = "wemeet://page/nxui/gallery"

    /**
     * 用于开发nxui使用
     */
    const val SCHEME_NXUI_WINDOW_TEST = "wemeet://page/nxui/window-test"

    /**
     * 用于开发nxui使用
     */
    const val SCHEME_NXUI_VM_TEST = "wemeet://page/nxui/vm-test"

    const val SCHEME_TAPD_BUGS_ENTRANCE = "wemeet://page/tapd_bugs_entrance"
}
