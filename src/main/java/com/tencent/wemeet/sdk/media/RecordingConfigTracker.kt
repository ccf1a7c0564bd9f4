/*
 * Process-wide count of active audio recordings. On first access it reads the current count from
 * AudioManager and registers RecordingConfigCallback on the main looper to keep the count updated.
 * Both steps run only on API 24 (N) and above; on older versions the count stays 0 unless set
 * directly.
 */
package com.tencent.wemeet.sdk.media

import android.content.Context
import android.media.AudioManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import com.tencent.wemeet.sdk.app.AppGlobals

object RecordingConfigTracker {

    private val audioManager: AudioManager =
        (AppGlobals.getApplication().getSystemService(Context.AUDIO_SERVICE) as AudioManager)

    /**
     * A plain field that the registered callback overwrites on the main looper, and that
     * setActiveRecordingCount also overwrites.
     */
    private var activeRecordingCount = 0

    // 方法：设置录制活动数
    fun setActiveRecordingCount(count: Int) {
        activeRecordingCount = count
    }

    fun getActiveRecordingCount(): Int = activeRecordingCount

    init {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
            activeRecordingCount = audioManager.activeRecordingConfigurations.size
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Change notifications are delivered on the main thread through this handler.
            audioManager.registerAudioRecordingCallback(
                RecordingConfigCallback(),
                Handler(Looper.getMainLooper())
            )
        }
    }
}
