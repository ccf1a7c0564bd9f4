package com.tencent.wemeet.sdk.event

/**
 * Posted when the list's search header is tapped; the member dialog shows and focuses its search bar.
 */
class ShowSearchInputEvent
