package com.tencent.wemeet.sdk.event

/**
 * Posted when an item of an in-meeting page is tapped (a video page item or the whiteboard);
 * carries no fields.
 */
class MeetingListAdapterCallback
