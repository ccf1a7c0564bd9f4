package com.tencent.wemeet.sdk.base.widget.wheel.view

import android.content.Context
import android.util.AttributeSet
import android.widget.NumberPicker
import com.tencent.wemeet.sdk.base.widget.wheel.adapter.WheelAdapter
import com.tencent.wemeet.sdk.base.widget.wheel.listener.OnItemSelectedListener2

/**
 * A scroll wheel showing the items of a WheelAdapter (as text), one of them selected; built on the
 * platform NumberPicker. The listener hears of selections the user makes, not of setCurrentItem.
 */
class WheelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : NumberPicker(context, attrs) {

    private var itemSelectedListener: OnItemSelectedListener2? = null

    init {
        descendantFocusability = FOCUS_BLOCK_DESCENDANTS
        setOnValueChangedListener { _, _, newVal -> itemSelectedListener?.onItemSelected(newVal) }
    }

    /**
     * An empty adapter leaves one blank row, since the picker needs at least one value.
     */
    fun setAdapter(adapter: WheelAdapter<*>) {
        val count = adapter.getItemsCount()
        val labels = Array(maxOf(count, 1)) { if (it < count) adapter.getItem(it).toString() else "" }
        // The old labels go first so a shorter list never meets a range larger than its labels.
        displayedValues = null
        minValue = 0
        maxValue = labels.size - 1
        displayedValues = labels
    }

    fun setCyclic(cyclic: Boolean) {
        wrapSelectorWheel = cyclic
    }

    /**
     * Out-of-range indexes are clamped to the first or last item.
     */
    fun setCurrentItem(index: Int) {
        value = index.coerceIn(minValue, maxValue)
    }

    fun getCurrentItem(): Int = value

    fun setOnItemSelectedListener(listener: OnItemSelectedListener2) {
        itemSelectedListener = listener
    }
}
