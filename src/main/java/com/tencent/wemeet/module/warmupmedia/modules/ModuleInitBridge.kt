/*
 * Declares a JNI init call whose native library must already be loaded.
 */
package com.tencent.wemeet.module.warmupmedia.modules

object ModuleInitBridge {
    external fun init()
}
