package com.tencent.wemeet.tmsdk.proxy

import com.tencent.wemeet.tmsdk.api.AccountService

/**
 * 账号服务代理
 *
 */
class AccountServiceProxy : AccountServiceCommonProxy(), AccountService {

}
