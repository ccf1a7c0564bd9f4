/*
 * Empty interface with no members, implemented by NotificationCancelHandler.
 */
package com.tencent.wemeet.sdk.push.handler

interface MessageHandler
