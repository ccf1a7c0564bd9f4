/*
 * Exposes fixed integer playback-state codes through getter functions, and each getter returns its
 * own private constant, from 0 for unknown up to 5.
 */
package com.tencent.wemeet.sdk.media

/**
 * 播放状态的常量类。
 */
object PlaybackState {
    private const val UNKNOWN = 0
    private const val FIRST = 1
    private const val SECOND = 2
    private const val THIRD = 3
    private const val FOURTH = 4
    private const val FIFTH = 5

    fun getUnknown(): Int {
        return UNKNOWN
    }

    fun getFirst(): Int {
        return FIRST
    }

    fun getSecond(): Int {
        return SECOND
    }


    fun getFifth(): Int {
        return FIFTH
    }
}
