/*
 * Passes each toggle of the watermark switch to the view's view model as a boolean.
 */
package com.tencent.wemeet.module.screenshare.view

import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.mvvm.getViewModel
import com.tencent.wemeet.uikit.widget.switchbutton.WMSwitch

/**
 * 共享水印开关的监听回调
 */
class WaterMarkSwitchListener internal constructor(
    private val view: ScreenShareWaterMarkView
) : WMSwitch.OnSwitchOnChangedListener {

    /**
     * The same state goes to two separate handlers, in this order, on every toggle.
     */
    override fun onSwitchOnChanged(isOn: Boolean) {
        view.getViewModel().handle(855780, Variant.ofBoolean(isOn))
        view.getViewModel().handle(1036905, Variant.ofBoolean(isOn))
    }
}
