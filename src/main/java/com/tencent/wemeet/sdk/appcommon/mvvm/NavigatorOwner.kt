package com.tencent.wemeet.sdk.appcommon.mvvm

import com.tencent.wemeet.sdk.appcommon.Variant

/**
 *  对外导航接口.
 */
interface NavigatorOwner {
    /**
     * 获取当前的 context.
     */
    val navigatorContext: Variant
}
