package com.tencent.wemeet.sdk.base.util

import android.view.View
import com.tencent.wemeet.ktextensions.asActivity
import com.tencent.wemeet.sdk.base.BaseActivity

/**
 * The activity a view lives in.
 */
object ActivityHelper {
    fun getBaseActivity(view: View): BaseActivity = view.context.asActivity() as BaseActivity
}
