/*
 * Contract for web sharing: it binds two entry controllers and receives the current top and bottom
 * bar heights.
 */
package com.tencent.wemeet.module.meetingview

interface WebShareProvider{
    fun bindFirstEntry(entry: EntryDecorator.DecoratorEntry)

    fun bindSecondEntry(entry: EntryDecorator.DecoratorEntry)

    /**
     * 顶部栏、底部栏当前高度
     */
    fun updateBarHeights(top: Int, bottom: Int)
}
