package com.tencent.wemeet.module.ring.modules

import com.tencent.wemeet.module.ring.notification.RingInviteController
import com.tencent.wemeet.sdk.appcommon.modularization.ModuleRuntime

object RingModuleRuntime : ModuleRuntime(RingModuleConfig.CONFIG) {

  /**
   * The invite controller is started only after the base runtime finishes initializing.
   */
  override fun onInitialized() {
    super.onInitialized()
    RingInviteController.init()
  }

}
