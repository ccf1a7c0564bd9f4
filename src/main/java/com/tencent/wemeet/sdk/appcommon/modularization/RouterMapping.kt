package com.tencent.wemeet.sdk.appcommon.modularization

abstract class RouterMapping {
    abstract val SCHEME_MAP: Map<String, RouterTarget>

    open fun getRouterTarget(path: String): RouterTarget? {
        return SCHEME_MAP[path]
    }
}
