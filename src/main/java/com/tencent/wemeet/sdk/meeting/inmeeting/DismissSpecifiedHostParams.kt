/*
 * Holds an optional parameter Bundle; toString prints it as DismissSpecifiedHost.
 */
package com.tencent.wemeet.sdk.meeting.inmeeting

import android.os.Bundle

internal data class DismissSpecifiedHostParams(val params: Bundle? = null) {
    override fun toString(): String = "DismissSpecifiedHost(params=$params)"
}
