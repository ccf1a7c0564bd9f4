package com.tencent.wemeet.sdk.base.helper

import android.view.View
import com.tencent.wemeet.ktextensions.asActivity
import com.tencent.wemeet.sdk.base.BaseActivity
import com.tencent.wemeet.sdk.provider.Provider

/**
 * A view's activity as the owner of the providers registered for it.
 */
object ActivityHelper {
    fun from(view: View): BaseActivity = view.context.asActivity() as BaseActivity

    fun getProviderOwner(view: View): Provider = from(view)

    fun ownerOf(view: View): Provider = from(view)

    fun getProviderScope(view: View): Provider = from(view)
}
