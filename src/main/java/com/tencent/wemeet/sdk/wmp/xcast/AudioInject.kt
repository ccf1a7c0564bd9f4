/*
 * Wraps a native audio injector. The class loads the xcast_ext library, and each instance creates
 * a native handle from a temp directory. enableAudio, injectAudio and releaseAudio forward that
 * handle to native code. The companion lists the known sample formats by code and reports which of
 * them are planar. releaseAudio hands the handle to the native release call, so it belongs after
 * the other calls.
 */
package com.tencent.wemeet.sdk.wmp.xcast

import com.tencent.wemeet.sdk.libraryloader.LibraryInstaller
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

class AudioInject(private val tempDir: String) {

    companion object {
        /**
         * Runs on first use of the class, before sampleFormats and any instance are built, so the
         * native library is loaded before nativeCreateAudioPtr runs.
         */
        init {
            LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "load xcast_ext.so", null, "unknown_file", "unknown_method", 0)
            LibraryInstaller.instance.loadLibrary("xcast_ext")
        }

        /**
         * Keyed by the same code as each entry's altform. planar is 1 for the names ending in p
         * and 0 otherwise.
         */
        private val sampleFormats: Map<Int, SampleFormat> = mapOf(
            0 to SampleFormat("u8", 8, 0, 0),
            1 to SampleFormat("s16", 16, 0, 1),
            2 to SampleFormat("s32", 32, 0, 2),
            10 to SampleFormat("s64", 64, 0, 10),
            3 to SampleFormat("flt", 32, 0, 3),
            4 to SampleFormat("dbl", 64, 0, 4),
            5 to SampleFormat("u8p", 8, 1, 5),
            6 to SampleFormat("s16p", 16, 1, 6),
            7 to SampleFormat("s32p", 32, 1, 7),
            11 to SampleFormat("s64p", 64, 1, 11),
            8 to SampleFormat("fltp", 32, 1, 8),
            9 to SampleFormat("dblp", 64, 1, 9)
        )

        fun getSampleFormats() = sampleFormats
        /**
         * Negative and unlisted codes give false; for example, 6 (s16p) gives true and 1 (s16)
         * gives false.
         */
        fun isPlanarFormat(format: Int): Boolean {
            if (format < 0) return false
            return sampleFormats[format]?.planar == 1
        }
    }

    /**
     * Each construction logs its fields, so building the companion map writes twelve log lines.
     */
    class SampleFormat(val name: String, val bits: Int, val planar: Int, val altform: Int) {
        init {
            LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "$name, $bits, $planar, $altform", null, "unknown_file", "unknown_method", 0)
        }
    }

    /**
     * Native handle obtained once at construction and passed unchanged to every native call of
     * this instance.
     */
    private var audioPtr = nativeCreateAudioPtr(tempDir)

    init {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "create $audioPtr ; tempdir = $tempDir", null, "unknown_file", "unknown_method", 0)
    }

    fun enableAudio(enable: Boolean): Boolean = nativeEnableAudio(audioPtr, enable)

    fun injectAudio(
        data: ByteArray,
        length: Long,
        sampleRate: Long,
        numChannels: Long,
        format: Int
    ): Boolean {
        return nativeAudioInject(audioPtr, data, length, sampleRate, numChannels, format)
    }

    fun releaseAudio() {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "releaseXcastAudioInject", null, "unknown_file", "unknown_method", 0)
        nativeReleaseAudioPtr(audioPtr)
    }

    private external fun nativeCreateAudioPtr(dir: String): Long

    private external fun nativeReleaseAudioPtr(ptr: Long)

    private external fun nativeAudioInject(
        ptr: Long,
        data: ByteArray,
        length: Long,
        sampleRate: Long,
        numChannels: Long,
        format: Int
    ): Boolean

    private external fun nativeEnableAudio(ptr: Long, enable: Boolean): Boolean
}
