package com.tencent.wemeet.sdk.event

/**
 * Posted when the member list leaves its search state; the faked search bar hides on it.
 */
class SearchLeaveEvent
