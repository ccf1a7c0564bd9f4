/*
 * Carries a failed synchronous call's code and msg. For example, code 5 with msg "busy" gives the
 * message "code:5 busy".
 */
package com.tencent.wemeet.tmsdk.ipc

class SyncCallException(val code: Int, val msg: String) :
    Exception("code:$code ${msg}")
