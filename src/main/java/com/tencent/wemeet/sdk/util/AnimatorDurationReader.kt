/*
 * Reads the system animator duration scale setting, falling back to 1 when it is unset.
 */
package com.tencent.wemeet.sdk.util

import android.content.Context
import android.provider.Settings

object AnimatorDurationReader {
    fun getAnimatorDurationScale(context: Context) = Settings.Global.getFloat(
        context.contentResolver,
        Settings.Global.ANIMATOR_DURATION_SCALE, 1F
    )
}
