package com.tencent.wemeet.sdk.event

/**
 * Posted when the user declines the screen-capture request of an in-meeting share; carries no
 * fields.
 */
class InMeetingShareCancelEvent
