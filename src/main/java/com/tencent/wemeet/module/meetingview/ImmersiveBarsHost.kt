/*
 * Contract for a host that toggles immersive mode, reports and reacts to bar visibility, and
 * exposes its top, bottom and side bars as ImmersiveBarsLayout.Bar objects.
 */
package com.tencent.wemeet.module.meetingview

import com.tencent.wemeet.sdk.meeting.inmeeting.view.immersive.ImmersiveBarsLayout

interface ImmersiveBarsHost{

    fun setImmersiveMode(enabled: Boolean)

    fun isBarsVisible():Boolean

    fun onBarsVisibilityChanged(show: Boolean)

    fun getTopBar(): ImmersiveBarsLayout.Bar
    fun getBottomBar(): ImmersiveBarsLayout.Bar
    fun getSideBar(): ImmersiveBarsLayout.Bar

}
