/*
 * Tells whether a scheme begins with "wemeet"; a null scheme gives false.
 */
package com.tencent.wemeet.sdk.base.router

class SchemeChecker {

    companion object {
        fun isWemeetScheme(scheme: String?) = scheme?.startsWith("wemeet") ?: false
    }
}
