/*
 * Horizontal row that hosts chat send buttons, each taking an equal share of the row, never more
 * than a quarter. Any direct child can report a click to one SendCallback. Layout params from XML
 * are replaced with zero width and a weight, and the weights are recomputed whenever a child is
 * added or removed.
 */
package com.tencent.wemeet.module.chat.view.sendbutton

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMViewGroup
import com.tencent.wemeet.sdk.appcommon.mvvm.ViewModelMetadata

@WemeetModule(name = "chat")
class SendButtonContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), MVVMViewGroup<SendButtonContainer> {

    companion object ChildClickHelper {
        private fun findContainer(view: View): SendButtonContainer? {
            return view.parent as? SendButtonContainer
        }

        /**
         * Only a direct parent counts. Returns null when the parent is not a SendButtonContainer
         * or no callback is set.
         */
        fun dispatchChildClick(child: View): Unit? {
            return findContainer(child)?.callback?.onSend()
        }
    }

    private var callback: SendCallback? = null

    init {
        orientation = HORIZONTAL
        weightSum = 1f
    }

    private val metadata = ViewModelMetadata(249992559)
    override val viewModelMetadata: ViewModelMetadata get() = metadata

    fun setCallback(callback: SendCallback?) {
        this.callback = callback
    }

    /**
     * Discards the width and weight given in XML, so children share space by weight alone,
     * starting at a quarter each.
     */
    override fun generateLayoutParams(attrs: AttributeSet?): LayoutParams {
        val params = super.generateLayoutParams(attrs)
        params.width = 0
        params.height = LayoutParams.WRAP_CONTENT
        params.weight = 1f / 4f
        return params
    }

    override fun onViewAdded(child: View?) {
        super.onViewAdded(child)
        updateChildWeights()
    }

    override fun onViewRemoved(child: View?) {
        super.onViewRemoved(child)
        updateChildWeights()
    }

    private fun updateChildWeights() {
        val childCount = childCount
        if (childCount == 0) return
        // With weightSum 1, fewer than four children keep a quarter each and leave the rest empty,
        // so 2 children fill half the row. With 6 children each gets 1/6 and the row is full.
        val weight = 1f / Math.max(4, childCount)
        for (i in 0 until this.childCount) {
            val child = getChildAt(i) ?: continue
            val params = child.layoutParams as LayoutParams
            params.weight = weight
        }
    }

    interface SendCallback {
        fun onSend()
    }
}
