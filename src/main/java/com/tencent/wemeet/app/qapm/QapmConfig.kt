/*
 * Exposes four fixed key strings through getters. Every other method has an empty body, so
 * prepare, the user id, the meeting code, and scene or task calls have no effect and need no
 * order.
 */
package com.tencent.wemeet.app.qapm

import android.content.Context

object QapmConfig {
    private val ENABLE_QAPM_KEY: String = "enable_qapm"
    private val ENABLE_LOOPER_KEY: String = "enable_qapm_model_looper"
    private val ENABLE_DROP_FRAME_KEY: String = "enable_qapm_model_drop_frame"
    private val ENABLE_MEMORY_CEILING_KEY: String = "enable_qapm_model_memory_ceiling"
    fun getQapmKey() = ENABLE_QAPM_KEY
    fun getLooperKey() = ENABLE_LOOPER_KEY
    fun getDropFrameKey() = ENABLE_DROP_FRAME_KEY
    fun getMemoryCeilingKey() = ENABLE_MEMORY_CEILING_KEY
    /**
     * Empty, like each method below, so nothing has to be called first.
     */
    fun prepare(context: Context) {
    }
    fun setUserId(userId: String) {
    }
    fun beginScene(sceneName: String) {
    }
    fun endScene(sceneName: String) {
    }
    fun beginTask(taskName: String) {
    }
    fun endTask (taskName: String) {
    }
    fun initWithUuid(context: Context, uuid: String) { }
    fun setMeetingCode(meetingCode: String) { }
}
