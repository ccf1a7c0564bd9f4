package com.tencent.wemeet.sdk.meeting.inmeeting.imagepicker.config

/** The web views' name of MediaTypes. */
typealias MimeType = MediaTypes
