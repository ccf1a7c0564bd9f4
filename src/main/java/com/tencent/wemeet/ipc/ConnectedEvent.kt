package com.tencent.wemeet.ipc

/**
 * Posted (sticky) when this remote process is connected to the main process.
 */
class ConnectedEvent
