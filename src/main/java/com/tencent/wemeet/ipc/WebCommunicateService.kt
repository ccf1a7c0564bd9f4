/*
 * Remote communication service that also requires the web process when constructed.
 */
package com.tencent.wemeet.ipc

class WebCommunicateService: RemoteCommunicateService() {

    init {
        requireWebProcess("WebCommunicateService")
    }
}
