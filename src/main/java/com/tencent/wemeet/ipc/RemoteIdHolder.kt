/*
 * Holds one read-only remoteId, copied from the constructor argument.
 */
package com.tencent.wemeet.ipc

class RemoteIdHolder(remoteId: Int) {
    val remoteId = remoteId
}
