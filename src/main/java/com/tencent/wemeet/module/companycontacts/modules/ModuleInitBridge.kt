/*
 * Declares init as a JNI native function; calling it before its native library is loaded throws
 * UnsatisfiedLinkError.
 */
package com.tencent.wemeet.module.companycontacts.modules

object ModuleInitBridge {
    external fun init()
}
