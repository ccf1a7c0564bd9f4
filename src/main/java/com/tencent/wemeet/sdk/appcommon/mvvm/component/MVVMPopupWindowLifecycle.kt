/*
 * Acts as the MVVMLifecycleOwner for an MVVMPopupWindow: the popup's rootView is both decor and
 * content view. The navigator context is taken from the popup's context when that context is an
 * MVVMLifecycleOwner, otherwise a new map variant is used. Re-attachment is allowed only when the
 * popup supplies an AllowReAttachRootView. In that case this object observes its parentLifecycle,
 * and on ON_DESTROY it permanently detaches the view tree and stops observing. Construction throws
 * unless the popup's context, or one ContextThemeWrapper base, serves an ObservableLayoutInflater.
 */
package com.tencent.wemeet.sdk.appcommon.mvvm.component

import android.content.Context
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMLifecycle
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMLifecycleOwner
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMView
import com.tencent.wemeet.sdk.appcommon.mvvm.ObservableLayoutInflater
import com.tencent.wemeet.sdk.appcommon.mvvm.ViewModelLifecycle

class MVVMPopupWindowLifecycle(
    private val popupWindow: MVVMPopupWindow,
    vmInitializer: ((MVVMView<*>, StatefulViewModel) -> Unit)? = null
) :
    LifecycleObserver, MVVMLifecycleOwner {

    private val mvvmLifecycleOwner: MVVMLifecycleOwner? =
        popupWindow.context as? MVVMLifecycleOwner

    /**
     * Read once at construction; later changes in the popup's override are not seen.
     */
    private val allowReAttachRootView = popupWindow.getAllowReAttachRootView()

    override val decorView: ViewGroup
        get() = popupWindow.rootView as ViewGroup

    override val contentView: ViewGroup
        get() = popupWindow.rootView as ViewGroup

    override val observableLayoutInflater: ObservableLayoutInflater

    override val navigatorContext: Variant
        get() = mvvmLifecycleOwner?.navigatorContext ?: Variant.newMap().variant

    override val mvvmLifecycle: MVVMLifecycle

    /**
     * True exactly when the popup supplied an AllowReAttachRootView.
     */
    override val allowReAttach: Boolean
        get() = allowReAttachRootView != null

    init {
        observableLayoutInflater = getObservableLayoutInflater(popupWindow.context)
            ?: throw IllegalStateException("You must wrap context by ObservableLayoutInflater.wrapContext() to use mvvm dialog lifecycle")

        mvvmLifecycle = MVVMLifecycle(this, ViewModelLifecycle(vmInitializer))

        // The observer is added only when allowReAttachRootView is non-null, which is why the !!
        // in onParentDestroy holds.
        allowReAttachRootView?.parentLifecycle?.addObserver(this)
    }

    /**
     * Invoked by the androidx lifecycle library through the annotation, hence the unused
     * suppression.
     */
    @Suppress("unused")
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onParentDestroy() {
        this.mvvmLifecycle.viewLifecycle.permanentlyDetachViewTree("popup's activity destroy")
        // Removes itself so a later destroy event of the same lifecycle is not delivered again.
        allowReAttachRootView!!.parentLifecycle.removeObserver(this)
    }

    /**
     * Same lookup as the dialog variant: the context's own inflater, then one ContextThemeWrapper
     * base, else null.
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

}
