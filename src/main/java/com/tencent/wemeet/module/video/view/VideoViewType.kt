/*
 * Defines the three video page layouts and, for each, how the list diff matches items, where an
 * item is placed, and which per-user entries it contains. BigSmall and SecondBigSmall fill the
 * whole parent and treat any two items as the same item, so a change only rebinds in place. Tile
 * matches items by user_id and places each one in a grid slot. The Resolver companion stores the
 * type as its ordinal under video_view_type and reads it back, falling back to Tile when the key
 * is absent.
 */
package com.tencent.wemeet.module.video.view

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import com.tencent.wemeet.module.video.R
import com.tencent.wemeet.sdk.app.AppGlobals
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.util.ItemSize

enum class VideoViewType {
    BigSmall {
        override fun areItemsTheSame(oldItem: Variant, newItem: Variant): Boolean {
            return true
        }

        override fun areContentsTheSame(oldItem: Variant, newItem: Variant): Boolean {
            // Compares the whole item with Variant equality, so any differing entry counts as
            // changed content.
            return oldItem == newItem
        }

        override fun layout(
            parent: ViewGroup,
            videoList: VideoList<Variant>,
            isVertical: Boolean,
            position: Int,
            itemSize: ItemSize,
            rect: Rect
        ) {
            rect.set(0, 0, parent.width, parent.height)
        }

        override fun collectChildren(result: Variant.List, data: Variant, view: View) {
            val dataAsMap = data.asMap()
            // Adds the big view first, then every entry of the small_view list in order.
            result.add(dataAsMap.get("big_view"))
            result.addAll(dataAsMap.get("small_view").asList())
        }
    },
    SecondBigSmall {
        override fun areItemsTheSame(oldItem: Variant, newItem: Variant): Boolean {
            return true
        }

        override fun areContentsTheSame(oldItem: Variant, newItem: Variant): Boolean {
            return oldItem == newItem
        }

        override fun layout(
            parent: ViewGroup,
            videoList: VideoList<Variant>,
            isVertical: Boolean,
            position: Int,
            itemSize: ItemSize,
            rect: Rect
        ) {
            rect.set(0, 0, parent.width, parent.height)
        }

        override fun collectChildren(result: Variant.List, data: Variant, view: View) {
            (view as InMeetingTwoMemberLayout).fillBigView(result)
        }
    },
    Tile {

        // Both gaps are read from application resources once, when the enum is initialized, and
        // are reused for every layout call.
        private val horizontalGap =
            AppGlobals.application.resources.getDimensionPixelSize(R.dimen.wm_in_meeting_video_tiles_gap_h)
        private val verticalGap =
            AppGlobals.application.resources.getDimensionPixelSize(R.dimen.wm_in_meeting_video_tiles_gap_v)

        override fun areItemsTheSame(oldItem: Variant, newItem: Variant): Boolean {
            // Tiles keep their identity by user_id, so a user whose data changes is updated in
            // place rather than removed and re-added.
            return oldItem.asMap().getString("user_id") == newItem.asMap().getString("user_id")
        }

        override fun areContentsTheSame(oldItem: Variant, newItem: Variant): Boolean {
            return oldItem == newItem
        }

        override fun layout(
            parent: ViewGroup,
            videoList: VideoList<Variant>,
            isVertical: Boolean,
            position: Int,
            itemSize: ItemSize,
            rect: Rect
        ) {
            val tileCount = videoList.tileSlotCount
            val pageCount = videoList.videosPerPage
            // Index with the header rows removed; videosPerPage must be non-zero because it is
            // used as a modulus. Example: headerSize 1, position 7, videosPerPage 4 and
            // tileSlotCount 9 give 6, which is slot 6 % 4 = 2 on a page laid out with min(4, 9) =
            // 4 slots.
            val positionInclHeader = position - videoList.headerSize
            ItemViewLayoutPolicy.getLayout(
                positionInclHeader,
                tileCount,
                pageCount
            ).layout(
                (pageCount.coerceAtMost(tileCount)),
                positionInclHeader % pageCount,
                isVertical,
                parent.width,
                parent.height,
                horizontalGap,
                verticalGap,
                rect
            )
        }

        override fun collectChildren(result: Variant.List, data: Variant, view: View) {
            // A tile holds one user, so its own data is its only child.
            result.add(data)
        }
    };

    abstract fun areItemsTheSame(oldItem: Variant, newItem: Variant): Boolean
    abstract fun areContentsTheSame(oldItem: Variant, newItem: Variant): Boolean
    abstract fun layout(
        parent: ViewGroup,
        videoList: VideoList<Variant>,
        isVertical: Boolean,
        position: Int,
        itemSize: ItemSize,
        rect: Rect
    )

    abstract fun collectChildren(result: Variant.List, data: Variant, view: View)

    companion object Resolver {
        // values() returns a new array on each call, so it is cached once for lookups.
        private val allValues = VideoViewType.values()

        // Throws ArrayIndexOutOfBoundsException for an ordinal outside 0..2, and stored ordinals
        // depend on the order of the constants above.
        fun fromOrdinal(ordinal: Int): VideoViewType = allValues[ordinal]

        fun fromMap(data: Variant.Map): VideoViewType {
            return if (data.has("video_view_type")) {
                fromOrdinal(
                    data.getInt("video_view_type")
                )
            } else Tile
        }

        // Writes into the given map and returns that same map, so calls can be chained.
        fun putType(data: Variant.Map, type: VideoViewType): Variant.Map {
            data.set("video_view_type", type.ordinal)
            return data
        }
    }
}
