package com.tencent.wemeet.sdk.event

/**
 * Posted (sticky) once the system push-permission dialog has been shown; carries no fields.
 */
class SystemPushDialogEvent
