package com.tencent.wemeet.sdk.event

/**
 * Posted (sticky) once push registration has succeeded; carries no fields.
 */
class PushInitSuccessEvent
