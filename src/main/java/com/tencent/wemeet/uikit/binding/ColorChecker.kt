/*
 * Reports whether a packed color int is zero, that is, transparent black.
 */
package com.tencent.wemeet.uikit.binding

import kotlin.jvm.JvmStatic

object ColorChecker {
    @JvmStatic
    fun isZero(color: Int) : Boolean{
        return color == 0
    }
}
