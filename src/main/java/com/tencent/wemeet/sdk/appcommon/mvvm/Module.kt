package com.tencent.wemeet.sdk.appcommon.mvvm

/**
 * Which module's runtime a view model is built in: the module the view class belongs to
 * (its WemeetModule annotation), or the app module.
 */
enum class Module {
    SELF,
    APP
}
