/*
 * Abstract base for a media player state machine: subclasses supply effect handling and creation
 * of the player and its play config, and the shared stateMachine is built from a
 * TXVodPlayerMachineGraph that receives this instance.
 */
package com.tencent.wemeet.module.warmupmedia.statemachine

import android.util.Log
import com.tencent.rtmp.TXVodPlayConfig
import com.tencent.rtmp.TXVodPlayer

/**
 * 状态机基类
 */
abstract class BaseStateMachine {
    abstract fun handleEffect(effect: PlayerEffect)
    abstract fun createPlayer(reuse: Boolean = true): TXVodPlayer?
    abstract fun createPlayConfig(): TXVodPlayConfig
    val stateMachine =
        StateMachine.create(TXVodPlayerMachineGraph(this))

    /**
     * Clears the player and config on the event's own holder, then returns a copy with an empty
     * URL.
     */
    private fun resetHolder(event: PlayerEvent): TXVodPlayerHolder {
        event.holder.mVodPlayer = null
        event.holder.mPlayConfig = null
        val holder = event.holder.copy(mPlayUrl ="", mVodPlayer = null, mPlayConfig = null)
        Log.e("VodPlayerHolder",  "result mVodPlayer:${event.holder.mVodPlayer.hashCode()}")
        return holder
    }

    /**
     * The safe calls make this a no-op when the holder has no player; playback is stopped before
     * the listener is removed.
     */
    private fun stopAndDetach(event: PlayerEvent) {
        event.holder.mVodPlayer?.stopPlay(true)
        event.holder.mVodPlayer?.setVodListener(null)
    }


}
