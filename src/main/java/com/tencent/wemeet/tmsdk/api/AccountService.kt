package com.tencent.wemeet.tmsdk.api

/**
 * Adds nothing to AccountServiceCommon, so both names expose the same set of calls.
 */
interface AccountService : AccountServiceCommon
