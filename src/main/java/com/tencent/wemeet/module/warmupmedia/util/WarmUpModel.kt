package com.tencent.wemeet.module.warmupmedia.util

/**
 * The kind of warm-up material on show; NONE until media info arrives.
 */
enum class WarmUpModel {
    NONE,
    PICTURE,
    VIDEO,
    MUSIC
}
