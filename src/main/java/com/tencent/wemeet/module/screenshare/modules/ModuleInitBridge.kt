/*
 * Exposes a native init entry point; its library must be loaded before calling it.
 */
package com.tencent.wemeet.module.screenshare.modules

public object ModuleInitBridge {
    public external fun init()
}
