package com.tencent.wemeet.sdk.event

/**
 * Posted (sticky) when the rooms cast guide dialog should be shown.
 */
class CastDialogEvent
