/*
 * Renders one participant tile in the video grid, switching between a live video view and an
 * avatar according to user data maps. Size input arrives through setVideoItem or setRectSize,
 * which store the tile dimensions, re-apply the user and resize the avatar. User fields arrive
 * through applyUserInfo, and state changes arrive through onStateChange. The tile size, the last
 * state and the videoVisible flag are shared between these paths, so the leave-meeting text and
 * avatar visibility depend on whichever of them ran last. The view must be inflated before any of
 * these calls, because onFinishInflate creates the binding they all use.
 */
package com.tencent.wemeet.module.video.view

import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.tencent.wemeet.module.video.R
import com.tencent.wemeet.module.video.binding.VideoItemBinding
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.StatefulData
import com.tencent.wemeet.sdk.util.DisplayUtil
import com.tencent.wemeet.sdk.util.log.LogHelper
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import com.tencent.wemeet.sdk.view.getVisible
import com.tencent.wemeet.sdk.view.setVisible
import kotlin.math.min

@WemeetModule(name = "video")
class VideoCustomItemView constructor(
    ctx: Context,
    attrs: AttributeSet
) : BaseVideoView(ctx, attrs) {

    /**
     * Created in onFinishInflate; any earlier access throws because the property is lateinit.
     */
    private lateinit var binding: VideoItemBinding

    private var itemWidth: Int = 0
    private var itemHeight: Int = 0
    private var videoVisible: Boolean = false

    private var user: Variant? = null
    private var sizeKey: String = ""
    private var sizeChanged: Boolean = true
    /**
     * Starts at 2, the value for which onStateChange shows the avatar when there is no video.
     */
    private var state: Int = 2
    var mUserId: String = ""
    var mStreamId: String = ""

    fun setVideoItem(user: Variant) {
        this.user = user
        val map = user.asMap()
        // Width and height come from the map, but setRectSize can later replace them with measured
        // bounds.
        this.itemWidth = map.getInt("width")
        this.itemHeight = map.getInt("height")
        setUser(user)
        updateAvatarSize()
    }

    fun setRectSize(rect: Rect) {
        this.itemWidth = rect.width()
        this.itemHeight = rect.height()
        // Re-applies the user last given to setVideoItem so the new size is used; before that
        // call, only the avatar is resized.
        user?.let { setUser(it) }
        updateAvatarSize()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = VideoItemBinding.bind(this)
        // Registers the video view with VideoViewManager as soon as it exists.
        VideoViewManager.addGLSingleVideoViewToViewManager(binding.inMeetingSingleVideoView)
        binding.inMeetingSingleVideoView.setBackgroundColor(resources.getColor(R.color.wm_in_meeting_video_view_bg_color_user_camera))
    }

    override fun onDestroy() {
        binding.inMeetingSingleVideoView.viewId = ""
    }

    override fun onStateChange(value: StatefulData) {
        LogHelper.logInfo("onStateChange state = ${value.state}")
        state = value.state
        // State 1 hides the whole custom item. Any other state shows it, refreshes the
        // leave-meeting text, and shows the avatar only when there is no video and the state is 2.
        if (state == 1) {
            binding.customItemView.setVisible(false)
        } else {
            binding.customItemView.setVisible(true)
            updateLeaveMeetingVisibility()
            binding.ivAudienceAvatar.setVisible(!videoVisible && state == 2)
        }
    }

    val isCustomItemVisible: Boolean get() = videoVisible && binding.customItemView.getVisible()

    override fun applyUserInfo(item: Variant.Map) {
        mUserId = item.getString("user_id")
        mStreamId = item.getString("stream_id")
        videoVisible = item.getBoolean("video_visible")
        binding.ivAudienceAvatar.visibility = if (videoVisible) View.GONE else View.VISIBLE
        binding.inMeetingSingleVideoView.visibility = if (videoVisible) View.VISIBLE else View.GONE
        // The render target id is the stream id only when video_stream is true, and empty
        // otherwise; contentDescription below copies it.
        binding.inMeetingSingleVideoView.viewId = if (item.getBoolean("video_stream")) item.getString("stream_id") else ""
        LoggerHolder.log(
            LogTag.LEVEL_INFO, LogTag.DEFAULT.name,
            "isVideo = $videoVisible, view_id_ ${binding.inMeetingSingleVideoView.hashCode()} ${binding.inMeetingSingleVideoView.viewId}",
            null, "unknown_file", "unknown_method", 0
        )
        binding.inMeetingSingleVideoView.contentDescription = binding.inMeetingSingleVideoView.viewId
        if (videoVisible) {
            setBackgroundColor(Color.TRANSPARENT)
        } else {
            setBackgroundColor(ContextCompat.getColor(context, R.color.wm_bg_dark))
            binding.ivAudienceAvatar.setUser(item)
        }
        binding.flLoadingProgress.visibility = if (item.getBoolean("loading")) View.VISIBLE else View.GONE
        item.getBoolean("is_phone_calling").let { isCalling ->
            binding.inMeetingPhoneCallingText.visibility = if (isCalling) View.VISIBLE else View.GONE
            binding.inMeetingPhoneCallingText.text = if (isCalling) item.getString("phone_calling_text") else ""
            binding.inMeetingVideoAvatarCover.visibility = if (isCalling) View.VISIBLE else View.GONE
        }

        binding.nameBadgeView.setUserInfo(item)
        binding.tvLeaveMeeting.text = item.getString("empty_desc")
        // Runs last so that, when member info is hidden, it overrides the badge, phone-calling
        // text and cover visibilities set above.
        hideMemberInfo(item)
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "TileItemChanged $item", null, "unknown_file", "unknown_method", 0)
    }

    private fun hideMemberInfo(item: Variant.Map) {
        if (item.getBoolean("hide_member_user_info")) {
            binding.nameBadgeView.visibility = View.GONE
            binding.inMeetingPhoneCallingText.visibility = View.GONE
            binding.inMeetingVideoAvatarCover.visibility = View.GONE
        }
    }

    private fun updateAvatarSize() {
        val sizeKay = "$itemWidth:$itemHeight"
        if (sizeKay != this.sizeKey) {
            this.sizeKey = sizeKay
            this.sizeChanged = true
        }
        if (!sizeChanged) {
            return
        }
        // Tiles whose short side exceeds 66dp get a fixed 50dp avatar, and smaller ones get 76% of
        // the short side. At a density of 3, a 300x400px tile gives 150px. A 100px short side
        // gives 76px and a text size of about 21.7px.
        val smallWidth = min(itemHeight, itemWidth)
        val dpSize = if (smallWidth > DisplayUtil.dpToPx(66.0f)) {
            DisplayUtil.dpToPx(50.0f)
        } else {
            (smallWidth * 0.76f).toInt()
        }
        binding.ivAudienceAvatar.layoutParams.width = dpSize
        binding.ivAudienceAvatar.layoutParams.height = dpSize
        binding.inMeetingVideoAvatarCover.layoutParams.width = dpSize
        binding.inMeetingVideoAvatarCover.layoutParams.height = dpSize
        binding.ivAudienceAvatar.setDefaultAvatarTextSize(dpSize / 3.5f)
        updateLeaveMeetingVisibility()
    }

    private fun updateLeaveMeetingVisibility() {
        val smallWidth = min(itemHeight, itemWidth)
        // Short sides from 0 through 66dp count as small, so the leave-meeting text appears only
        // for state 3 on larger tiles.
        val isTileCustomSmall = smallWidth in 0..DisplayUtil.dpToPx(66.0f)
        binding.tvLeaveMeeting.setVisible(state == 3 && !isTileCustomSmall)
    }

    override fun applyMirror(isMirror: Boolean) {
        binding.inMeetingSingleVideoView.setVideoViewMirrored(isMirror)
    }

    override fun showNameBadge(paddingBottom: Int, paddingRight: Int, userInfo: Variant.Map) {
        binding.nameBadgeView.setVisible(true)
        binding.nameBadgeView.setUserInfo(userInfo)
        // Posted so the badge height is read after the badge has been laid out as visible.
        binding.nameBadgeView.post {
            adjustNameBadge(this, paddingBottom, paddingRight)
        }
    }

    override fun hideNameBadge() {
        binding.nameBadgeView.setVisible(false)
    }

    private fun adjustNameBadge(view: VideoCustomItemView, paddingBottom: Int, paddingRight: Int) {
        val layoutParams = view.binding.nameBadgeView.layoutParams as ViewGroup.MarginLayoutParams
        // The left margin takes paddingBottom. The top margin places the badge bottom paddingRight
        // pixels above the view bottom; for example, a 300px view, paddingRight 10 and a 40px
        // badge give 250.
        layoutParams.setMargins(
            paddingBottom,
            view.height - paddingRight - view.binding.nameBadgeView.height,
            layoutParams.rightMargin, layoutParams.bottomMargin
        )
        view.binding.nameBadgeView.requestLayout()
    }

    override fun getViewItemType(): Int = 1
}
