/*
 * A data holder for an optional Bundle, null by default, with value equality.
 */
package com.tencent.wemeet.sdk.meeting.inmeeting

import android.os.Bundle

data class ShowSpecifiedHostParams(val params: Bundle? = null)
