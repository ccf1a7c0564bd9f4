/*
 * Singleton factory that returns a new, empty WheelModel on each call and can be used wherever a
 * () -> WheelModel is expected.
 */
package com.tencent.wemeet.module.schedulemeeting.view

import com.tencent.wemeet.sdk.base.widget.wheel.model.WheelModel

internal class TimeWheelFactory private constructor() : () -> WheelModel {

    override fun invoke(): WheelModel = createTimeWheel()

    fun createTimeWheel(): WheelModel = WheelModel()

    companion object {
        @JvmField
        val INSTANCE = TimeWheelFactory()
    }
}
