/*
 * Holds one read-only remoteId integer, fixed at construction.
 */
package com.tencent.wemeet.ipc

public class RemoteIdCarrier(public val remoteId: Int)
