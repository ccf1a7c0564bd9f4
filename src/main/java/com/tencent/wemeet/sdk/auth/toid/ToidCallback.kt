package com.tencent.wemeet.sdk.auth.toid

/**
 * Toid 登录回调
 */
interface ToidCallback
