/*
 * Contract for the container that lays out meeting video tiles. It attaches to and detaches from a
 * floating container, moves into and out of a picture-in-picture container, and holds entry items
 * that are added, moved, removed or inflated as buttons. It also adjusts tile layer, spacing,
 * columns, scrolling and the top and bottom offsets. The VisibleVideoCollector it accepts is the
 * same type that SmallVideoProvider exposes, and getTapCallback returns the Runnable type that
 * SmallVideoProvider.setOnTapCallback takes.
 */
package com.tencent.wemeet.module.meetingview

import android.view.ViewGroup
import com.tencent.wemeet.sdk.appcommon.Variant

interface VideoContainerHost {

    fun attachToContainer(floatContainer: ViewGroup)

    fun addItem(entry: EntryDecorator.DecoratorEntry)

    fun detachFromContainer(floatContainer: ViewGroup)

    // 画中画：视频移入/移出画中画容器
    fun enterPip(pipContainer: ViewGroup)

    fun exitPip(pipContainer: ViewGroup)

    fun isTileVisible(entry:Int):Boolean

    /**
     * 设置视频布局所在的层级
     */
    fun setTileLayer(layer:Int)

    /**
     * 设置宫格和视图边缘留出来的空间
     */
    fun setTileSpacing(spacing:Int)

    /**
     * 设置排列的行数
     */
    fun setTileColumns(column:Int)

    fun scrollBy(dx: Float, dy: Float)

    fun getTapCallback(): Runnable

    fun setScrollLocked(enableHorizontal:Boolean, enableVertical:Boolean)

    /**
     * The parameter is nullable, unlike the non-null collector that SmallVideoProvider exposes.
     */
    fun setCollectVisibleVideoCallback(callback: VisibleVideoCollector?)

    fun inflateLockButton(entry: EntryDecorator.DecoratorEntry)

    fun inflateLegacyRotateButton(entry: EntryDecorator.DecoratorEntry)

    fun inflateUnifiedRotateButton(entry: EntryDecorator.DecoratorEntry)

    /**
     * Counterpart of updateOffsetBottom, for the top edge.
     */
    fun updateOffsetTop(offsetTop: Int)

    fun updateOffsetBottom(offsetBottom: Int)

    fun onTranslationChanged(dx: Float, dy: Float)

    /**
     * 顶部栏、底部栏显示状态变化；finished 为 false 时动画刚开始
     */
    fun onBarsStateChanged(visible: Boolean, finished: Boolean)

    fun setBulletMaxTop(maxTop: Int)

    fun moveItem(entry: EntryDecorator.DecoratorEntry)

    fun removeItem(entry: EntryDecorator.DecoratorEntry)

    fun clearBoard()

    fun refreshBoard()

    interface VisibleVideoCollector{

        fun onVideoCollected(videoList: Variant.List)

        // The result is nullable, so a collector may supply no parameters.
        fun getCollectParams():Variant.Map?
    }
}
