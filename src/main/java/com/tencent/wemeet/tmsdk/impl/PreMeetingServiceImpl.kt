/*
 * Concrete service class: it inherits all action registration and event subscription from
 * PreMeetingServiceCommonImpl and adds only the PreMeetingService interface.
 */
package com.tencent.wemeet.tmsdk.impl

import com.tencent.wemeet.tmsdk.api.PreMeetingService

class PreMeetingServiceImpl : PreMeetingServiceCommonImpl(), PreMeetingService
