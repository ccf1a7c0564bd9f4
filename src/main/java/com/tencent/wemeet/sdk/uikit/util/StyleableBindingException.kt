package com.tencent.wemeet.sdk.uikit.util

/**
 * Thrown when a bound value class and attribute kind pair cannot be read.
 */
class StyleableBindingException(message: String) : RuntimeException(message)
