/*
 * Exposes evenly stepped integers from minValue up to maxValue as wheel items, the count following
 * from the range and step.
 */
package com.tencent.wemeet.sdk.base.widget.wheel.adapter

class NumberWheelAdapter : WheelAdapter<Any> {
    private var step: Int
    private var minValue: Int
    private var maxValue: Int

    constructor(minValue: Int, maxValue: Int) {
        this.minValue = minValue
        this.maxValue = maxValue
        step = 1
    }

    constructor(minValue: Int, maxValue: Int, step: Int) {
        this.minValue = minValue
        this.maxValue = maxValue
        // A zero or negative step falls back to 1, which also keeps getItemsCount from dividing by
        // zero.
        if (step > 0) {
            this.step = step
        } else this.step = 1
    }

    override fun getItem(index: Int): Any {
        // Indices outside the count return 0 instead of failing, e.g. index 4 on 0..10 step 3.
        return if (index >= 0 && index < getItemsCount()) {
            minValue + index * step
        } else 0
    }

    override fun getItemsCount(): Int {
        // Integer division, e.g. 0..10 with step 3 gives 10/3 + 1 = 4 items: 0, 3, 6, 9.
        return (maxValue - minValue) / step + 1
    }
}
