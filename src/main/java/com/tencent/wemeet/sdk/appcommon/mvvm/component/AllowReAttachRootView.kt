/*
 * Carries only a parent Lifecycle, exposed as a read-only property.
 */
package com.tencent.wemeet.sdk.appcommon.mvvm.component

import androidx.lifecycle.Lifecycle

class AllowReAttachRootView(val parentLifecycle: Lifecycle)
