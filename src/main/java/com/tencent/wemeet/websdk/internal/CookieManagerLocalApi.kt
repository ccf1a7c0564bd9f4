package com.tencent.wemeet.websdk.internal

/**
 * The cookie manager side CookieManagerWrapper starts once: local in the main process, remote in
 * the others.
 */
interface CookieManagerLocalApi {
    fun init()
}
