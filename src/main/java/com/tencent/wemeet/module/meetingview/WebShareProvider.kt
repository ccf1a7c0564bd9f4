package com.tencent.wemeet.module.meetingview

interface WebShareProvider{
    fun addItemView(itemView: EntryDecorator.DecoratorEntry)

    /**
     * Positions are set per category, not per item view.
     */
    fun setItemPosition(category:Int, position:Int)

    fun removeItemView(itemView: EntryDecorator.DecoratorEntry)

    fun bindFirstEntry(entry: EntryDecorator.DecoratorEntry)

    fun bindSecondEntry(entry: EntryDecorator.DecoratorEntry)

    /**
     * 顶部栏、底部栏当前高度
     */
    fun updateBarHeights(top: Int, bottom: Int)
}
