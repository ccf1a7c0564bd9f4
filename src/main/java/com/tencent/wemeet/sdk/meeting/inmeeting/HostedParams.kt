/*
 * Pairs an optional argument Bundle with the ActivityHolder.Host it belongs to.
 */
package com.tencent.wemeet.sdk.meeting.inmeeting

import android.os.Bundle
import com.tencent.wemeet.sdk.base.ActivityHolder

internal class HostedParams(val params: Bundle?, val host: ActivityHolder.Host)
