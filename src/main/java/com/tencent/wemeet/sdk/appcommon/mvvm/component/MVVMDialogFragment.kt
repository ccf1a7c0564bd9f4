/*
 * Dialog fragment that keeps a navigator context built from its arguments and hands it to the
 * MVVMDialog it creates. The context comes from the navigator Variant in the arguments bundle, or
 * from an empty map. setArguments refreshes it in place. Subclasses supply the dialog through
 * onCreateFragmentDialog, since onCreateDialog is final. It also keeps a list of hidden-change
 * listeners for FragmentVisibilityOwner.
 */
package com.tencent.wemeet.sdk.appcommon.mvvm.component

import android.app.Dialog
import android.os.Bundle

import androidx.appcompat.app.AppCompatDialogFragment

import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.event.AppCommonStates
import com.tencent.wemeet.sdk.appcommon.modularization.NavigatorContexts
import com.tencent.wemeet.sdk.appcommon.mvvm.NavigatorOwner
import com.tencent.wemeet.sdk.fragment.FragmentVisibilityOwner
import com.tencent.wemeet.sdk.fragment.OnHiddenChangedListener
import com.tencent.wemeet.sdk.util.LazyValueHolder
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

import java.util.concurrent.CopyOnWriteArrayList

open class MVVMDialogFragment : AppCompatDialogFragment(), NavigatorOwner, FragmentVisibilityOwner {
    /**
     * Read lazily, so arguments set before first access are used even when setArguments returned
     * early.
     */
    private val mNavigatorContext = LazyValueHolder { arguments?.let(NavigatorContexts::getFromBundle)?.copy() ?: Variant.newMap().variant }

    override fun addOnHiddenChangedObserver(listener: OnHiddenChangedListener) = super.addOnHiddenChangedObserver(listener)

    override fun removeOnHiddenChangedObserver(listener: OnHiddenChangedListener) = super.removeOnHiddenChangedObserver(listener)

    override val fragmentVisibilityChangedListeners = CopyOnWriteArrayList<OnHiddenChangedListener>()

    override val navigatorContext: Variant get() = mNavigatorContext.getOrCreate()

    override fun setArguments(args: Bundle?) {
        super.setArguments(args)
        // Until app common is loaded, the context is left untouched; a later first read still
        // parses the arguments through the lazy holder.
        if (!AppCommonStates.appCommonLoaded) {
            LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "appCommonLoaded is false and return", null, "unknown_file", "unknown_method", 0)
            return
        }
        (arguments?.let(NavigatorContexts::getFromBundle) ?: Variant.newMap().variant).also {
            mNavigatorContext.getOrCreate().assign(it.copy())
        }
    }

    final override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return onCreateFragmentDialog(savedInstanceState).apply {
            // Every dialog built by this fragment receives the same context object.
            navigatorParams = navigatorContext
        }
    }

    open fun onCreateFragmentDialog(savedInstanceState: Bundle?): MVVMDialog {
        return MVVMDialog(context, theme)
    }
}
