package com.tencent.wemeet.tmsdk.impl

/**
 * Binds one meeting service; the string goes through the static forwardOrgInfo, not a member call.
 */
private class UpdateCaptionSettingsReference(private val receiver: InMeetingServiceImpl): (String) -> Unit {
    // Static accessor for the service's private realUpdateCaptionSettings
    fun updateCaptionSettings(value: String): Unit = receiver.sendOrgInfo(value)
    override fun invoke(value: String): Unit = updateCaptionSettings(value)
}
