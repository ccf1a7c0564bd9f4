/*
 * Asks native code, through the held handle, to build a view model of the given type and returns
 * the new native handle.
 */
package com.tencent.wemeet.sdk.appcommon.modularization

class ViewModelProvider internal constructor(private val nativeRef: Long) {

    internal fun buildViewModel(type: Int): Long {
        return nativeBuildViewModel(nativeRef, type)
    }

    companion object {
        @JvmStatic
        private external fun nativeBuildViewModel(thiz: Long, type: Int): Long
    }
}
