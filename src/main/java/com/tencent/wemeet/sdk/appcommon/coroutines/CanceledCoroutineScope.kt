/*
 * Scope on the immediate main dispatcher whose SupervisorJob is canceled during object
 * initialization, so anything launched in it is canceled at once.
 */
package com.tencent.wemeet.sdk.appcommon.coroutines

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

internal object CanceledCoroutineScope : CoroutineScope {
    override val coroutineContext: CoroutineContext = SupervisorJob() + Dispatchers.Main.immediate

    init {
        cancel()
    }

}
