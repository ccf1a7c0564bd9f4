package com.tencent.wemeet.module.meetingview

interface WebShareProvider{
    fun addItemView(itemView: EntryDecorator.DecoratorEntry)

    /**
     * Positions are set per category, not per item view.
     */
    fun setItemPosition(category:Int, position:Int)

    fun removeItemView(itemView: EntryDecorator.DecoratorEntry)
}
