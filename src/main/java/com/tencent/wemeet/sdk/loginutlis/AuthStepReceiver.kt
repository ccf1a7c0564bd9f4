/*
 * Receives auth step numbers and reports whether the flow may proceed.
 */
package com.tencent.wemeet.sdk.loginutlis

internal interface AuthStepReceiver {

    fun canProceed(): Boolean

    fun onStep(step: Int)
}
