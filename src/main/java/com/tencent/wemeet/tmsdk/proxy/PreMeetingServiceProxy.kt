package com.tencent.wemeet.tmsdk.proxy

import com.tencent.wemeet.tmsdk.api.PreMeetingService

/**
 * 会前服务代理
 *
 */
class PreMeetingServiceProxy : PreMeetingServiceCommonProxy(), PreMeetingService {

}
