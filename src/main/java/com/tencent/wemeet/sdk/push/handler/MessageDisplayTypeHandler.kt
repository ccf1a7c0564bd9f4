/*
 * Declares an empty lifecycle observer singleton with no callbacks or state.
 */
package com.tencent.wemeet.sdk.push.handler

import androidx.lifecycle.LifecycleObserver

object MessageDisplayTypeHandler : LifecycleObserver
