/*
 * Holds the audio module's init entry point, which is declared external and so is implemented in
 * native code.
 */
package com.tencent.wemeet.module.audio.modules

internal object ModuleInitBridge {

    external fun init()

}
