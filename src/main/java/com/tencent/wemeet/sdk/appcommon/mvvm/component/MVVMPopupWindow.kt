/*
 * A base popup window whose content always sits inside an internal FrameLayout, so the
 * MVVMPopupWindowLifecycle built in init can use that frame as both decor and content view. The
 * context is wrapped by ObservableLayoutInflater.wrapContext before it reaches the superclass.
 * Subclasses hook in through initViewModel and getAllowReAttachRootView.
 */
package com.tencent.wemeet.sdk.appcommon.mvvm.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMView
import com.tencent.wemeet.sdk.appcommon.mvvm.ObservableLayoutInflater

abstract class MVVMPopupWindow @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ContextAvailablePopupWindow(
    ObservableLayoutInflater.wrapContext(context),
    attributeSet,
    defStyleAttr,
    defStyleRes
) {

    /**
     * Declared before init, so it already exists when the lifecycle and super.setContentView use
     * it.
     */
    internal val rootView = FrameLayout(context)

    private val mvvmPopupWindowLifecycle: MVVMPopupWindowLifecycle

    open fun getAllowReAttachRootView(): AllowReAttachRootView? = null

    open fun initViewModel(view: MVVMView<*>, viewModel: StatefulViewModel) {}

    init {
        // Runs during base-class init, and the lifecycle calls getAllowReAttachRootView here, so
        // subclass overrides cannot rely on the subclass's own properties yet.
        mvvmPopupWindowLifecycle = MVVMPopupWindowLifecycle(this) { view, viewModel ->
            initViewModel(view, viewModel)
        }
        // Calls super directly because the override below would only add rootView to itself.
        super.setContentView(rootView)
    }

    /**
     * The popup's real content stays rootView; only its children are swapped, and passing null
     * simply clears them.
     */
    override fun setContentView(contentView: View?) {
        rootView.removeAllViews()
        if (contentView != null) {
            rootView.addView(contentView)
        }
    }

}
