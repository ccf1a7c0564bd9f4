/*
 * Integer codes for the actions sent to WebActionHandler. Only TopScheme and FinishTopActivity
 * have a branch there.
 */
package com.tencent.wemeet.sdk.appcommon.remote

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

class WebActions {
    /**
     * SOURCE retention keeps this marker out of compiled classes, so it cannot be looked up at
     * runtime.
     */
    @Target(AnnotationTarget.TYPE, AnnotationTarget.FIELD, AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FUNCTION)
    @Retention(AnnotationRetention.SOURCE)
    annotation class Action

    companion object {
        const val TopScheme = 0
        const val FinishTopActivity = 1
        const val Push = 2
        const val PushWithClosingOthers = 3
        const val Pop = 4
        const val PopUntil = 5
        const val HandleActivityStack = 6
    }
}
