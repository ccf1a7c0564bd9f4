/*
 * Suspends until the deferred main control is completed, then returns it, which may be null.
 */
package com.tencent.wemeet.ipc

import kotlinx.coroutines.CompletableDeferred

internal suspend fun awaitCommunicateCtrl(deferred: CompletableDeferred<IMainCommunicateCtrl?>) = deferred.await()
