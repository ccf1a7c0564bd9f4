/*
 * Gets this view's activity and casts it to BaseActivity, so it must be one.
 */
package com.tencent.wemeet.sdk.base.mvvm

import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMView
import com.tencent.wemeet.sdk.appcommon.mvvm.getActivity
import com.tencent.wemeet.sdk.base.BaseActivity

fun MVVMView<*>.getBaseActivity(): BaseActivity {
    return getActivity() as BaseActivity
}
