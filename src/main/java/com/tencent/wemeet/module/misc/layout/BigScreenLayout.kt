/*
 * Sizes and positions a TrailVideoPlayer's containers by building RelativeLayout params from
 * screen pixels, mostly at a 0.5625 aspect ratio. layoutVideoViews stores the caller's bigScreen
 * flag first, because both layout helpers read that flag. It then picks centered or thumbnail
 * layouts from mIsBigScreen. Each helper reassigns mIsBigScreen, and every assignment posts a
 * BigScreenChangedEvent through the delegate. parseIntSafe turns float results into whole pixels.
 */
package com.tencent.wemeet.module.misc.layout

import android.view.View
import android.widget.RelativeLayout
import com.tencent.wemeet.module.misc.view.TrailVideoPlayer
import com.tencent.wemeet.sdk.util.DisplayUtil
import com.tencent.wemeet.sdk.util.DensityUtil

object BigScreenLayout {

    /**
     * Set by layoutVideoViews. It picks the sizing formula in both helpers and swaps width and
     * height in layoutBigScreenView.
     */
    private var bigScreen: Boolean = false

    /**
     * Starts true, so the first layoutVideoViews call takes the centered branch.
     */
    private var mIsBigScreen by BigScreenChangeObserver(
        initialValue = true,
        value = true,
    )

    /**
     * 布局视频相关view
     */
    fun layoutVideoViews(bigScreen: Boolean, view: TrailVideoPlayer) {
        this.bigScreen = bigScreen

        // Nothing is laid out unless all three views exist, though only the two containers get new
        // params.
        if (view.getVideoView() != null && view.getSmallContainer() != null && view.getCoverImage() != null) {

            // The branch follows the mode laid out last, not the bigScreen argument just stored.
            if (mIsBigScreen) {
                view.resetToSmallIcon()
                view.getSmallContainer()?.let { layoutBigScreenView(it) }

                view.getTrailContainer()?.let { layoutBigScreenView(it) }
            } else {
                view.getSmallContainer()?.let { layoutThumbnailView(it, true) }

                view.getTrailContainer()?.let { layoutThumbnailView(it, false) }
            }

        }
    }

    /**
     * 大屏模式下，将视图居中布局
     */
    fun layoutBigScreenView(view: View) {
        mIsBigScreen = true
        val width: Int
        val height: Int
        if (bigScreen) {
            // 宽度为屏幕宽度的50%，高度为宽度/0.5625
            width = parseIntSafe(DisplayUtil.getWidthPixels() * 0.5f)
            height =parseIntSafe(width / 0.5625f)
        } else {
            // 如果宽高比大于0.5625，则宽度为屏幕高度*0.65*0.5625
            // 否则，宽度为屏幕宽度 - 80dp
            // 高度为宽度/0.5625
            val isMoreLong = DisplayUtil.getHeightPixels() > 0 && DisplayUtil.getWidthPixels().toFloat() / DisplayUtil.getHeightPixels() > 0.5625f
            // Example: 1600 x 2560 has a ratio of 0.625, so the width is 936 and the height is
            // 1664. A zero height makes the check false and avoids division by zero.
            if (isMoreLong) {
                width = (DisplayUtil.getHeightPixels() * 0.65f * 0.5625f).toInt()
            } else {
                width = DisplayUtil.getWidthPixels() - DisplayUtil.dpToPx(80f)
            }
            // Example: a width of 840 gives 1493.3334, which is truncated to 1493.
            height = parseIntSafe(width / 0.5625f)
        }
        // bigScreen 时宽高对调
        val layoutParams: RelativeLayout.LayoutParams
        if (bigScreen) {
            layoutParams = RelativeLayout.LayoutParams(height, width)
        } else {
            layoutParams = RelativeLayout.LayoutParams(width, height)
        }
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT)
        view.setLayoutParams(layoutParams)
    }

    /**
     * 非大屏模式下的布局
     * @param isPrimaryThumbnail 为false时对齐到父布局的右上角
     */
    fun layoutThumbnailView(view: View, isPrimaryThumbnail: Boolean) {
        mIsBigScreen = false
        if (bigScreen) {
            layoutFixedSizeView(view, isPrimaryThumbnail)
        } else {
            // 宽度为屏幕宽度的40%，高度为宽度/0.5625
            val width = parseIntSafe(DisplayUtil.getWidthPixels() * 0.4f)
            val height = parseIntSafe(width / 0.5625f)
            val layoutParams = if (bigScreen) RelativeLayout.LayoutParams(height, width) else RelativeLayout.LayoutParams(width, height)
            // The primary thumbnail gets no rules and sits at the parent's top-start corner. The
            // other is pinned to the top-end corner with margins.
            if (!isPrimaryThumbnail) {
                // marginEnd = 16dp, marginTop = 90dp
                layoutParams.marginEnd = DisplayUtil.dpToPx(16f)
                layoutParams.topMargin = DensityUtil.dpToPx(90f)
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_END)
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP)
            }
            view.setLayoutParams(layoutParams)
        }
    }

    /**
     * 固定大小的布局
     * @param isPrimaryThumbnail 为false时对齐到父布局的右上角
     */
    private fun layoutFixedSizeView(view: View, isPrimaryThumbnail: Boolean) {
        // 固定小图的大小
        val width = parseIntSafe(DisplayUtil.dpToPx(224f))
        // This is a landscape box, unlike the portrait boxes elsewhere. For example, a width of
        // 672 gives a height of 378.
        val height = parseIntSafe(width * 0.5625f)
        val layoutParams = RelativeLayout.LayoutParams(width, height)
        if (!isPrimaryThumbnail) {
            // marginEnd = 16dp, marginTop = 90dp
            layoutParams.marginEnd = DisplayUtil.dpToPx(16f)
            layoutParams.topMargin = DensityUtil.dpToPx(90f)
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_END)
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP)
        }
        view.setLayoutParams(layoutParams)
    }

    /**
     * Trims characters up to ' ' from both ends, drops everything from the last '.' onward and
     * parses the rest as an Int. Any failure returns default.
     */
    private fun parseIntSafe(value: Any, default: Int = 0): Int {
        return try {
            var text: String = value.toString()
            var first = 0
            var last = text.length - 1
            var startIsSpace = false
            // First advances first past leading whitespace. After the first non-space, it moves
            // last back over trailing whitespace.
            while (first <= last) {
                val c = when (startIsSpace) {
                    true -> text[last]
                    else -> text[first]
                }
                val isSpace = c <= ' '
                when (startIsSpace) {
                    false -> {
                        when (isSpace) {
                            true -> first += 1
                            else -> startIsSpace = true
                        }
                    }
                    else -> {
                        when (isSpace) {
                            true -> last -= 1
                            else -> break
                        }
                    }
                }
            }
            text = text.subSequence(first, last + 1).toString()
            // Truncates rather than rounds, so "936.0" becomes 936, and an Int input such as "672"
            // parses directly.
            if(text.contains(".")) {
                text.substring(0,text.lastIndexOf(".")).toInt()
            } else {
                text.toInt()
            }
        } catch (ignore: Exception) {
            // A NaN or infinite float gives text that toInt rejects, so the result is 0.
            default
        }
    }

}
