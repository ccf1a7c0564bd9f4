/*
 * Maps login method names to shared processor instances, TOID_AUTO and SSO, which are created when
 * the companion loads.
 */
package com.tencent.wemeet.sdk.auth

import android.content.Context
import com.tencent.wemeet.sdk.app.AppGlobals
import com.tencent.wemeet.sdk.auth.impl.SsoLoginProcessor
import com.tencent.wemeet.sdk.auth.impl.ToidAutoLoginProcessor
import com.tencent.wemeet.sdk.auth.params.AuthParam

class LoginProcessorRegistry {
    companion object {
        private val mContext: Context = AppGlobals.application.applicationContext
        var processors: Map<String, LoginProcessor<out AuthParam>> = mutableMapOf(
            "TOID_AUTO" to ToidAutoLoginProcessor(),
            "SSO" to SsoLoginProcessor(),
        )

        /**
         * An unknown name throws IllegalArgumentException. The unchecked cast lets callers attach
         * AuthParam-typed callbacks, even though the processor's real parameter type may be
         * narrower.
         */
        fun getProcessor(method: String): LoginProcessor<AuthParam> {
            if (!processors.containsKey(method)) {
                throw IllegalArgumentException("unknown login method $method")
            }
            @Suppress("UNCHECKED_CAST")
            return processors[method] as LoginProcessor<AuthParam>
        }
    }
}
