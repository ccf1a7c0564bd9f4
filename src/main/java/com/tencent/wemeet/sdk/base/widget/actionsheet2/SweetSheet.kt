/*
 * Front object that holds settings and forwards show, dismiss, toggle and menu calls to a
 * Delegate, logging an error for show, dismiss and toggle when none is set. Setting a delegate
 * binds it to the container at once, with the stored attach listener, clickability and state
 * listener. Without a delegate, isShowing returns false and the other calls do nothing.
 */
package com.tencent.wemeet.sdk.base.widget.actionsheet2

import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

open class SweetSheet(parentVG: RelativeLayout) {
    private var attachListener: ContainerAttachListener = DimmedBackgroundDecorator()

    private var statusListener: SheetCallback? = null
    private var stateListener: StateListener? = null
    private var delegate: Delegate? = null
    private var items: List<Any>? = null
    private var clickable = true
    private var parentGroup: ViewGroup = parentVG


    /**
     * A new delegate is bound to the container at once, so the calls below reach a built sheet.
     */
    open fun setDelegate(delegate: Delegate?) {
        this.delegate = delegate
        // Binding uses index 0; null only clears the field and does not touch the old delegate.
        if (delegate != null) bindDelegate(0)
    }

    /**
     * 委托绑定的函数 通过委托来传递所有事件
     * @param tempIndex Int 表明位置
     */
    fun bindDelegate(tempIndex: Int) {
        delegate?.run {
            // The attach listener and clickability are set before attachToParent, which reads the
            // attach listener while adding the background.
            setAttachListener(attachListener)
            setClickable2(clickable)
            attachToParent(parentGroup)
            statusListener?.let { bindStatusListener(it) }
            stateListener?.let { bindStateListener(it) }
            items?.let { setItems(it, tempIndex) }
        }
    }

    fun setStateListener(listener: StateListener?) {
        // bindStateListener returns Unit, so the lambda runs only when there is no delegate; the
        // field is stored only in that case, so a listener reaches a later delegate only if it was
        // set while none was bound.
        delegate?.run {
            bindStateListener(listener)
        } ?: {
            stateListener = listener
        }()
    }

    fun show() {
        delegate?.show() ?: Log.e("SweetSheet", "you must setDelegate before")
    }

    fun dismiss() {
        delegate?.dismiss() ?: Log.e("SweetSheet", "you must setDelegate before")
    }

    fun toggle() {
        delegate?.toggle() ?: Log.e("SweetSheet", "you must setDelegate before")
    }

    fun isShowing(): Boolean {
        // SHOWING counts as showing but DISMISSING does not; no delegate gives false.
        return delegate?.run {
            val status = currentStatusForListener()
            status == SweetSheet.Status.SHOW || status == SweetSheet.Status.SHOWING
        } ?: false
    }

    /**
     * 二层菜单项，包括官方和第三方
     */
    fun setChildren(children: Map<Delegate.MoreAppListType, List<View>>, tempIndex: Int) {
        delegate?.bindChildren(children, tempIndex)
    }

    /**
     * Takes every app view out of the sheet, so the views can be placed elsewhere.
     */
    fun clearViews() {
        delegate?.bindChildren(emptyMap(), 0)
    }

    /**
     * 选择不同的 二层菜单类型，主要包括 官方和第三方
     */
    fun selectListType(type: Delegate.MoreAppListType) {
        delegate?.selectListType(type)
    }

    fun updateUI(data: Variant) {
        delegate?.updateUI(data)
    }

    fun reset() {
        // Order matters: because the delegate is cleared first, the null listener is stored in the
        // field instead of reaching the old delegate.
        setDelegate(null)
        setStateListener(null)
    }

    /**
     * Logs the current delegate, then lets it log its own state.
     */
    fun logDelegate() {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "$delegate", null, "unknown_file", "unknown_method", 0)
        delegate?.logState()
    }

    interface SheetCallback

    enum class Status {
        SHOW, SHOWING, DISMISS, DISMISSING
    }

    interface StateListener {
        fun onShowing()
        fun onDismissed()
    }
}
