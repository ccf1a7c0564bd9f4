/*
 * Declares a JNI init function; its native library must be loaded before calling it.
 */
package com.tencent.wemeet.module.meetingroom.modules

object ModuleInitBridge {

    external fun init()
}
