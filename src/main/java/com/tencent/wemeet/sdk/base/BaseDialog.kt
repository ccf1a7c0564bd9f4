/*
 * Dialog base class that runs the usual MVVM view-model setup and then also passes the view model
 * to BaseActivity.bindViewModel when the dialog's context resolves to a BaseActivity.
 */
package com.tencent.wemeet.sdk.base

import android.content.Context
import android.content.DialogInterface
import com.tencent.wemeet.ktextensions.asActivity
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMView
import com.tencent.wemeet.sdk.appcommon.mvvm.component.MVVMDialog

open class BaseDialog : MVVMDialog {
    constructor(context: Context) : super(context)
    constructor(context: Context, themeResId: Int) : super(context, themeResId)
    constructor(context: Context, cancelable: Boolean, cancelListener: DialogInterface.OnCancelListener?) : super(
        context,
        cancelable,
        cancelListener
    )

    override fun initViewModel(view: MVVMView<*>, viewModel: StatefulViewModel) {
        super.initViewModel(view, viewModel)
        // If the context does not resolve to an activity, or the activity is not a BaseActivity,
        // only the superclass setup runs.
        context.asActivity()?.let {
            if (it is BaseActivity) {
                BaseActivity.bindViewModel(it, viewModel)
            }
        }
    }
}
