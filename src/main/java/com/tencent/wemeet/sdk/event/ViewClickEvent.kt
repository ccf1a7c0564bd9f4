package com.tencent.wemeet.sdk.event

/**
 * Posted when a view of the in-meeting screen is clicked; carries no fields.
 */
class ViewClickEvent
