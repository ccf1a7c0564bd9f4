package com.tencent.wemeet.module.ring.modules

/**
 * Native bridge for this module.
 */
object ModuleInitBridge {
  /**
   * Calling this before the native library is loaded throws UnsatisfiedLinkError.
   */
  external fun init()
}
