package com.tencent.wemeet.sdk.module

/**
 * callback held by [ModuleCallbackRegistry] for module loading
 */
interface ModuleCallback
