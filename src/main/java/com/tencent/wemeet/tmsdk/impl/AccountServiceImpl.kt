package com.tencent.wemeet.tmsdk.impl

import com.tencent.wemeet.tmsdk.api.AccountService

/**
 *  @Description 帐号服务实现
 */
internal class AccountServiceImpl : BaseServiceImpl(), AccountService
