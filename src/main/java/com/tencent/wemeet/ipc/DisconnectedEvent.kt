package com.tencent.wemeet.ipc

/**
 * Posted (sticky) when this remote process lost its connection to the main process.
 */
class DisconnectedEvent
