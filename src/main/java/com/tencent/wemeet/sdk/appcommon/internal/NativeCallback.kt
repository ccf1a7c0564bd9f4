package com.tencent.wemeet.sdk.appcommon.internal

/**
 * A Kotlin object that the native core calls back through the id it was bound under in
 * [NativeCallbacks].
 */
interface NativeCallback
