/*
 * Scope list for WeWork auth requests, preloaded with a single scope.
 */
package com.tencent.wemeet.sdk.auth.impl

class WWScopeList : ArrayList<String>() {
    init {
        add("snsapi_base")
    }
}
