package com.tencent.wemeet.sdk.event

/**
 * Asks the in-meeting toolbar to leave immersive mode for cloud recording.
 */
class CloudRecordLeaveImmersiveEvent
