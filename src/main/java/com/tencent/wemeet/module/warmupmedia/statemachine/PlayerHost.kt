/*
 * The callbacks a player controller relies on: it supplies the activity, the video view and the
 * render rotation, and it receives side effects, network status, raw play events and loading start
 * or end.
 */
package com.tencent.wemeet.module.warmupmedia.statemachine

import android.app.Activity
import android.os.Bundle
import com.tencent.rtmp.ui.TXCloudVideoView

interface PlayerHost {

    fun getActivity(): Activity?

    fun getTXCloudVideoView(): TXCloudVideoView

    fun onSideEffect(sideEffect: MachineEffect)

    fun onNetStatus(status: Bundle?)

    fun onPlayEvent(event: Int, param: Bundle?)

    fun onLoadingStart()

    fun onLoadingEnd()

    fun getRenderRotation(): Int
}
