/*
 * Base for login results; each subclass names its login method.
 */
package com.tencent.wemeet.sdk.auth.params

abstract class AuthParam() {
    open abstract val method: String
}
