/*
 * Lets a Dialog act as an MVVMLifecycleOwner: the dialog window's decor view and its
 * android.R.id.content frame serve as view roots, and an MVVMLifecycle is built around a
 * ViewModelLifecycle that receives the optional vmInitializer. At construction it walks the
 * dialog's context chain to find the hosting MVVMActivity and registers for that activity's
 * post-destroy callback. When the callback fires, the dialog's view tree is permanently detached.
 * Construction throws unless the dialog's context, or the base of a ContextThemeWrapper context,
 * serves an ObservableLayoutInflater. onDestroy only removes the registration.
 */
package com.tencent.wemeet.sdk.appcommon.mvvm.component

import android.app.Dialog
import android.content.Context
import android.content.ContextWrapper
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMLifecycle
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMLifecycleOwner
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMView
import com.tencent.wemeet.sdk.appcommon.mvvm.ObservableLayoutInflater
import com.tencent.wemeet.sdk.appcommon.mvvm.ViewModelLifecycle
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

internal class MVVMDialogLifecycle(
    private val dialog: Dialog,
    vmInitializer: ((MVVMView<*>, StatefulViewModel) -> Unit)? = null
) :
    MVVMLifecycleOwner, MVVMActivity.ActivityPostDestroyListener {

    private val mvvmLifecycleOwner: MVVMLifecycleOwner? = dialog.context as? MVVMLifecycleOwner

    /**
     * Null when no MVVMActivity is found in the context chain; then no post-destroy hookup is made
     * and the null-safe calls below do nothing.
     */
    private val parentActivity: MVVMActivity?

    override val decorView: ViewGroup
        get() = dialog.window!!.decorView as ViewGroup

    override val contentView: ViewGroup
        get() = decorView.findViewById<View>(android.R.id.content) as ViewGroup

    override val observableLayoutInflater: ObservableLayoutInflater

    /**
     * Expects the dialog to be an MVVMDialog, since the cast throws otherwise; falls back to a
     * newly created map variant when it has no navigatorParams.
     */
    override val navigatorContext: Variant
        get() = (dialog as MVVMDialog).navigatorParams ?: Variant.newMap().variant

    override val mvvmLifecycle: MVVMLifecycle

    init {
        // Unwrap the ContextWrapper chain until the hosting MVVMActivity is found
        var context: Context = dialog.context
        // The context != baseContext test ends the walk on a wrapper whose base is itself, which
        // would otherwise loop forever. Example: a ContextThemeWrapper over an MVVMActivity stops
        // after one step.
        while (context is ContextWrapper
            && context != context.baseContext
            && context !is MVVMActivity
        ) {
            context = context.baseContext
        }
        parentActivity = (context as? MVVMActivity)

        // The inflater is looked up on dialog.context itself, not on the unwrapped activity
        // context.
        observableLayoutInflater = getObservableLayoutInflater(dialog.context)
            ?: throw IllegalStateException("You must wrap context by ObservableLayoutInflater.wrapContext() to use mvvm dialog lifecycle")

        // Built after the inflater check, so a missing inflater fails before any lifecycle exists.
        mvvmLifecycle = MVVMLifecycle(this, ViewModelLifecycle(vmInitializer))

        parentActivity?.addPostDestroyListener(this)
    }

    /**
     * Called after the hosting activity is destroyed; detaches the view tree for good, then
     * unregisters so the activity drops this listener.
     */
    override fun onActivityPostDestroy(activity: MVVMActivity) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "activity = $activity", null, "unknown_file", "unknown_method", 0)
        this.mvvmLifecycle.viewLifecycle.permanentlyDetachViewTree("dialog's activity destroy")
        parentActivity?.removePostDestroyListener(this)
    }

    /**
     * Unregisters only; unlike the activity callback, it does not detach the view tree.
     */
    fun onDestroy() {
        parentActivity?.removePostDestroyListener(this)
    }

    /**
     * Checks the context's own inflater first, then, only for a ContextThemeWrapper, one level of
     * base context. A plain ContextWrapper whose base holds an ObservableLayoutInflater still
     * yields null.
     */
    private fun getObservableLayoutInflater(context: Context): ObservableLayoutInflater? {
        val layoutInflater = getLayoutInflater(context)
        return if (layoutInflater is ObservableLayoutInflater) {
            layoutInflater
        } else if (context is ContextThemeWrapper) {
            val baseContext = context.baseContext
            val baseLayoutInflater = getLayoutInflater(baseContext)
            if (baseLayoutInflater is ObservableLayoutInflater) {
                baseLayoutInflater
            } else {
                null
            }
        } else {
            null
        }
    }

    private fun getLayoutInflater(context: Context): LayoutInflater {
        return context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    }

    private fun hasObservableLayoutInflater(context: Context): Boolean {
        return context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) is ObservableLayoutInflater
    }

    /**
     * Reads decorView, so it goes through the same dialog.window!! access.
     */
    override fun toString(): String {
        return "MVVMDialogLifecycle(dialog=$dialog, decorView=$decorView)"
    }

}
