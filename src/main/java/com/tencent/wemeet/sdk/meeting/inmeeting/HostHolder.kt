/*
 * Holds a single ActivityHolder.Host reference, set once at construction.
 */
package com.tencent.wemeet.sdk.meeting.inmeeting

import com.tencent.wemeet.sdk.base.ActivityHolder

internal class HostHolder(val host: ActivityHolder.Host)
