/*
 * Watches voice-call and Bluetooth SCO volume changes from two sources and reports them to
 * registered VolumeListeners as up or down events. Settings changes arrive through onChange, which
 * compares the current stream volume with the last value stored per settings URI. Hardware volume
 * keys arrive through onKeyEvent, which only reports presses made at the stream's maximum or
 * minimum. Both paths read the stream picked by getStreamType and attach an
 * is_previous_volume_minimum flag to down events. Construction registers both sources; release
 * removes them and drops all listeners.
 */
package com.tencent.wemeet.sdk.meeting.inmeeting

import android.content.Context
import android.database.ContentObserver
import android.media.AudioManager
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.provider.Settings
import android.view.KeyEvent
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.base.BaseActivity
import com.tencent.wemeet.sdk.util.KeyEventListener
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

/**
 * The Handler on the activity's main looper makes onChange run on the main thread.
 */
internal class VolumeKeyObserver(private val activity: BaseActivity) :
    ContentObserver(Handler(activity.getMainLooper())), KeyEventListener {

    private val audioManager = activity.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    /**
     * Notified in insertion order; addListener does not check for duplicates, so a listener added
     * twice is called twice.
     */
    private val listeners: MutableList<VolumeListener> = ArrayList()
    // -1 marks a volume uri whose previous value is not known yet
    private val lastVolumes = mutableMapOf(
        earpieceVolumeUri to -1,
        speakerVolumeUri to -1,
        headsetVolumeUri to -1,
        bluetoothScoVolumeUri to -1,
    )

    /**
     * Watches the whole system settings URI with descendants, so every settings change reaches
     * onChange, which filters out all but the four volume URIs.
     */
    private fun registerObservers() {
        activity.getContentResolver()
            .registerContentObserver(Settings.System.CONTENT_URI, true, this)
        activity.addKeyEventListener(this)
    }

    override fun onChange(selfChange: Boolean, uri: Uri?) {
        super.onChange(selfChange, uri)
        try {
            val uriString = uri.toString()
            // Any URI not in lastVolumes is dropped; ones containing "volume" are logged first.
            if (!lastVolumes.contains(uriString)) {
                if (uriString.contains("volume")) {
                    LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "un know volume uri: $uriString ", null, "unknown_file", "unknown_method", 0)
                }
                return
            }
            val params = Variant.CREATOR.ofMap()
            // The volume is read from the stream chosen now, not from the stream the changed URI
            // names, so an earpiece URI change while SCO is on reads the SCO stream.
            val currentVolume = audioManager.getStreamVolume(getStreamType())
            val lastVolume = lastVolumes.get(uriString) ?: -1
            // With a known previous value: last 3 and current 4 reports up, current 2 reports
            // down, and an equal value reports nothing.
            if (lastVolume != -1) {
                if (currentVolume > lastVolume) {
                    LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "volume up", null, "unknown_file", "unknown_method", 0)
                    listeners.forEach {
                        it.onVolumeUp(params)
                    }
                } else if (currentVolume < lastVolume) {
                    // getStreamMinVolume needs API 28; below that, or while SCO is on, the minimum
                    // is taken as 1. Example: current 1 on API 27 sets the flag true.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && !audioManager.isBluetoothScoOn) {
                        val isCurrentVolumeMinimum = currentVolume == audioManager.getStreamMinVolume(getStreamType())
                        params.set("is_previous_volume_minimum", isCurrentVolumeMinimum)
                        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "volume down; currentVolume:$currentVolume; is_previous_volume_minimum = $isCurrentVolumeMinimum; ( OS >= Android 9 )", null, "unknown_file", "unknown_method", 0)
                    } else {
                        params.set("is_previous_volume_minimum", currentVolume == 1)
                        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "volume down; currentVolume:$currentVolume; is_previous_volume_minimum = ${currentVolume == 1}; ( OS < Android 9 )", null, "unknown_file", "unknown_method", 0)
                    }
                    listeners.forEach {
                        it.onVolumeDown(params)
                    }
                }
            } else {
                // No baseline yet for this URI, so a direction is only reported when the stream is
                // already at its maximum (up) or minimum (down, flag true).
                if (currentVolume == audioManager.getStreamMaxVolume(getStreamType())) {
                    LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "volume up max when first change", null, "unknown_file", "unknown_method", 0)
                    listeners.forEach {
                        it.onVolumeUp(params)
                    }
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && !audioManager.isBluetoothScoOn) {
                    if (currentVolume == audioManager.getStreamMinVolume(getStreamType())) {
                        params.set("is_previous_volume_minimum", true)
                        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "volume down min when first change; is_previous_volume_minimum = true; currentVolume:$currentVolume; ( OS >= Android 9 ) ", null, "unknown_file", "unknown_method", 0)
                        listeners.forEach {
                            it.onVolumeDown(params)
                        }
                    }
                } else {
                    if (currentVolume == 1) {
                        params.set("is_previous_volume_minimum", true)
                        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "volume down when first change; is_previous_volume_minimum = true; currentVolume:$currentVolume; ( OS < Android 9 )", null, "unknown_file", "unknown_method", 0)
                        listeners.forEach {
                            it.onVolumeDown(params)
                        }
                    }
                }
            }
            // Stored for every listed URI that gets this far, including the first change and
            // unchanged values; an exception skips the update.
            lastVolumes[uriString] = currentVolume
        } catch (e: Exception) {
            // Exceptions are logged and not rethrown.
            LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, e.toString(), null, "unknown_file", "unknown_method", 0)
        }
    }

    /**
     * Keys of lastVolumes: the system settings content URI plus a setting name, compared as
     * strings with the changed URI in onChange.
     */
    companion object {
        private val earpieceVolumeUri =
            Settings.System.CONTENT_URI.toString() + "/" + "volume_voice_earpiece"
        private val speakerVolumeUri =
            Settings.System.CONTENT_URI.toString() + "/" + "volume_voice_speaker"
        private val headsetVolumeUri =
            Settings.System.CONTENT_URI.toString() + "/" + "volume_voice_headset"
        private val bluetoothScoVolumeUri =
            Settings.System.CONTENT_URI.toString() + "/" + "volume_bluetooth_sco_bt_sco"
    }

    /**
     * Only reports at the limits: up when the stream is already at its maximum, down when it is at
     * its minimum. Other presses and key codes send nothing here.
     */
    override fun onKeyEvent(keyCode: Int, event: KeyEvent?) {
        try {
            when (keyCode) {
                KeyEvent.KEYCODE_VOLUME_UP -> {
                    val data = Variant.CREATOR.ofMap()
                    val currentVolume =
                        audioManager.getStreamVolume(getStreamType())
                    val maxVolume =
                        audioManager.getStreamMaxVolume(getStreamType())
                    // Example: maximum 7 and current 7 sends onVolumeUp with an empty map; current
                    // 6 sends nothing.
                    val isLatestEvent = currentVolume == maxVolume
                    if (isLatestEvent) {
                        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "KEYCODE_VOLUME_UP;($event)", null, "unknown_file", "unknown_method", 0)
                        listeners.forEach {
                            it.onVolumeUp(data)
                        }
                    }
                }
                KeyEvent.KEYCODE_VOLUME_DOWN -> {
                    val data = Variant.CREATOR.ofMap()
                    val currentVolume =
                        audioManager.getStreamVolume(getStreamType())
                    // Same minimum rule as onChange: the stream minimum on API 28+ without SCO,
                    // otherwise 1.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && !audioManager.isBluetoothScoOn) {
                        val isCurrentVolumeMinimum =
                            currentVolume == audioManager.getStreamMinVolume(
                                getStreamType()
                            )
                        if (isCurrentVolumeMinimum) {
                            data.set("is_previous_volume_minimum", true)
                            LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "KEYCODE_VOLUME_DOWN; is_previous_volume_minimum = true( OS >= Android 9 );($event)", null, "unknown_file", "unknown_method", 0)
                            listeners.forEach {
                                it.onVolumeDown(data)
                            }
                        }
                    } else {
                        if (currentVolume == 1) {
                            data.set("is_previous_volume_minimum", true)
                            LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "KEYCODE_VOLUME_DOWN; currentVolume:$currentVolume; is_previous_volume_minimum = true( OS < Android 9 );($event)", null, "unknown_file", "unknown_method", 0)
                            listeners.forEach {
                                it.onVolumeDown(data)
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, e.toString(), null, "unknown_file", "unknown_method", 0)
        }
    }

    fun addListener(listener: VolumeListener) {
        listeners.add(listener)
    }

    /**
     * Undoes what init registered; registerObservers is private and only called from init, so a
     * released instance cannot be registered again.
     */
    fun release() {
        listeners.clear()
        activity.removeKeyEventListener(this)
        activity.getContentResolver().unregisterContentObserver(this)
    }

    /**
     * onVolumeUp receives a map with no keys set by this class before the call; onVolumeDown maps
     * carry is_previous_volume_minimum.
     */
    interface VolumeListener {
        fun onVolumeUp(params: Variant.Map)
        fun onVolumeDown(params: Variant.Map)
    }

    /**
     * Chosen on every call, so turning SCO on or off between calls switches the stream that is
     * read.
     */
    private fun getStreamType(): Int {
        return if (audioManager.isBluetoothScoOn) AudioManager.STREAM_BLUETOOTH_SCO else AudioManager.STREAM_VOICE_CALL
    }

    /**
     * Placed after all property initializers, so audioManager, listeners and lastVolumes exist
     * before any callback can arrive.
     */
    init {
        registerObservers()
    }
}
