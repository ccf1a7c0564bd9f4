package com.tencent.wemeet.sdk.base.lifecycle

import android.view.View
import com.tencent.wemeet.ktextensions.asActivity
import com.tencent.wemeet.sdk.provider.Provider

/**
 * The provider owner (the activity) that a view registers its providers with.
 */
object ActivityHelper {
    fun createProvider(view: View): Provider = view.context.asActivity() as Provider
}
