/*
 * Exposes a native init hook whose library must be loaded before calling.
 */
package com.tencent.wemeet.module.docs.modules

internal object ModuleInitBridge {

    external fun init()
}
