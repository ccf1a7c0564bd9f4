package com.tencent.wemeet.sdk.auth.toid

/**
 * Toid 登录状态回调
 */
interface ToidStatusCallback
