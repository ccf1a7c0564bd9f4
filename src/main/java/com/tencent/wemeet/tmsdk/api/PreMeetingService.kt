/*
 * Pre-meeting service type that adds nothing to PreMeetingServiceCommon and inherits its default
 * overloads.
 */
package com.tencent.wemeet.tmsdk.api

interface PreMeetingService: PreMeetingServiceCommon
