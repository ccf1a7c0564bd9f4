/*
 * Dialog that wraps its context with ObservableLayoutInflater.wrapContext and drives an
 * MVVMDialogLifecycle. onStart marks all its view models visible, onStop marks them hidden, and
 * dismiss tears the lifecycle down. Showing a dismissed dialog is not supported: show only logs at
 * assert level and still calls super.show. Subclasses set up view models by overriding
 * initViewModel, and navigatorParams is filled in by MVVMDialogFragment.
 */
package com.tencent.wemeet.sdk.appcommon.mvvm.component

import android.content.Context
import android.content.DialogInterface

import androidx.appcompat.app.AppCompatDialog

import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMView
import com.tencent.wemeet.sdk.appcommon.mvvm.ObservableLayoutInflater
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

open class MVVMDialog : AppCompatDialog {

    /**
     * The callback forwards each view and view model pair to the overridable initViewModel.
     */
    private val mvvmDialogLifecycle = MVVMDialogLifecycle(this) { view, vm ->
        initViewModel(view, vm)
    }

    internal var navigatorParams: Variant? = null

    /**
     * Set by dismiss and never cleared; only show reads it, and only to log.
     */
    private var dismissed = false

    constructor(context: Context?) : super(ObservableLayoutInflater.wrapContext(context))

    constructor(context: Context?, themeResId: Int) : super(
        ObservableLayoutInflater.wrapContext(
            context
        ), themeResId
    )

    constructor(
        context: Context?, cancelable: Boolean, cancelListener: DialogInterface.OnCancelListener?
    ) : super(ObservableLayoutInflater.wrapContext(context), cancelable, cancelListener)

    override fun onStart() {
        super.onStart()
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "onStart: $this", null, "unknown_file", "unknown_method", 0)
        mvvmDialogLifecycle.mvvmLifecycle.viewModelLifecycle.setAllViewModelsVisible(true)
    }

    override fun onStop() {
        super.onStop()
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "onStop: $this", null, "unknown_file", "unknown_method", 0)
        mvvmDialogLifecycle.mvvmLifecycle.viewModelLifecycle.setAllViewModelsVisible(false)
    }

    override fun show() {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "show: $this", null, "unknown_file", "unknown_method", 0)
        // Only logged, not blocked, so super.show still runs after the lifecycle has been
        // destroyed.
        if (dismissed) {
            LoggerHolder.log(LogTag.LEVEL_ASSERT, LogTag.DEFAULT.name, "show a dismissed dialog is not supported: $this", null, "unknown_file", "unknown_method", 0)
        }
        super.show()
    }

    override fun dismiss() {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "dismiss: $this", null, "unknown_file", "unknown_method", 0)
        super.dismiss()
        // Flag and teardown follow super.dismiss, so the dismissal's own callbacks, such as
        // onStop, still reach the view models before they are destroyed.
        dismissed = true
        onDestroy()
    }

    private fun onDestroy() {
        mvvmDialogLifecycle.onDestroy()
    }

    open fun initViewModel(view: MVVMView<*>, viewModel: StatefulViewModel) {
        // the default implementation is empty
    }
}
