package com.tencent.wemeet.sdk.event

/**
 * Posted when an end-repeat rule is picked; type is the picked rule's index (0 by date, 1 by
 * count).
 */
class RepeatRuleSelectedEvent(val type: Int)
