/*
 * System audio-recording callback that copies the number of active recording configurations into
 * RecordingConfigTracker whenever that set changes.
 */
package com.tencent.wemeet.sdk.media

import android.media.AudioManager
import android.media.AudioRecordingConfiguration

class RecordingConfigCallback internal constructor() : AudioManager.AudioRecordingCallback() {

    override fun onRecordingConfigChanged(configs: MutableList<AudioRecordingConfiguration>?) {
        // 当音频录制配置发生变化时，更新录音会话计数
        RecordingConfigTracker.setActiveRecordingCount(configs?.size ?: 0)
    }
}
