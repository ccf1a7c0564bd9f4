package com.tencent.wemeet.ktextensions

import android.app.Activity
import android.util.Log

/**
 * Returns the class object associated with the given class name or null if it doesn't exist.
 * @param className The fully qualified name of the class.
 * @return The class object associated with the given class name or null if it doesn't exist.
 */
@Suppress("UNCHECKED_CAST")
fun classForNameOrNull(className: String): Class<out Activity>? = try {
    // The cast is unchecked, so a class that is not an Activity is returned without error and only
    // fails where it is used as one.
    Class.forName(className) as Class<Activity>
} catch (e: ClassNotFoundException) {
    // Only ClassNotFoundException is mapped to null; linkage or initializer errors still
    // propagate.
    Log.e("ClassKt", e.stackTraceToString())
    null
}
