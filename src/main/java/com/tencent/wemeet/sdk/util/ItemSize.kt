package com.tencent.wemeet.sdk.util

/**
 * A width and height that callers adjust in place, e.g. while fitting an image between bounds.
 */
class ItemSize(var width: Int, var height: Int)
