/*
 * Renders one meeting participant tile from a Variant.Map. applyUserInfo switches between the
 * video surface and the avatar, binds the stream id, and shows the loading, phone-calling and
 * voice-border states; updateMemberVisibility may then hide some of them. onFinishInflate must run
 * first, because it creates the binding that every other method uses and installs
 * AutoScaleListener on the video surface. The name badge is placed separately by showNameBadge and
 * hideNameBadge.
 */
package com.tencent.wemeet.module.video.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.tencent.wemeet.module.video.R
import com.tencent.wemeet.module.video.binding.VideoTileItemBinding
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import com.tencent.wemeet.sdk.view.setVisible

@WemeetModule(name = "video")
class VideoTileItemView(ctx: Context, attrs: AttributeSet) : BaseVideoView(ctx, attrs) {
    private lateinit var binding: VideoTileItemBinding

    /**
     * Last video_visible value from applyUserInfo, kept so code outside this view can read it.
     */
    var video = false

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = VideoTileItemBinding.bind(this)

        AutoScaleListener.Installer.install(binding.singleVideoView)
        binding.singleVideoView.setBackgroundColor(
            resources.getColor(R.color.wm_in_meeting_video_view_bg_color_user_camera)
        )
    }

    override fun onDestroy() {
        binding.singleVideoView.viewId = ""
    }

    override fun applyUserInfo(item: Variant.Map) {
        val video = item.getBoolean("video_visible").also { this.video = it }
        binding.audienceAvatar.visibility = if (video) View.GONE else View.VISIBLE
        binding.singleVideoView.visibility = if (video) View.VISIBLE else View.GONE

        // stream_id is read only when video_stream is true; otherwise the surface gets the same
        // empty id that onDestroy sets.
        binding.singleVideoView.viewId = if (item.getBoolean("video_stream")) item.getString("stream_id") else ""
        LoggerHolder.log(
            LogTag.LEVEL_INFO,
            LogTag.DEFAULT.name,
            "isVideo = $video, view_id_ ${binding.singleVideoView.hashCode()} ${binding.singleVideoView.viewId}",
            null,
            "unknown_file",
            "unknown_method",
            0
        )
        // Copies the bound id into the accessibility description, so it follows every
        // applyUserInfo call.
        binding.singleVideoView.contentDescription = binding.singleVideoView.viewId

        if (video) {
            setBackgroundColor(Color.TRANSPARENT)
        } else {
            setBackgroundColor(ContextCompat.getColor(context, R.color.wm_bg_dark))

            // The avatar is filled only in the non-video branch, so in video mode it keeps the
            // last user it showed while it is hidden.
            binding.audienceAvatar.setUser(item)
        }

        binding.loadingProgress.visibility = if (item.getBoolean("loading")) View.VISIBLE else View.GONE
        val isPhoneCalling = item.getBoolean("is_phone_calling")
        binding.phoneCallingText.run {
            visibility = if (isPhoneCalling) View.VISIBLE else View.GONE
            text = if (isPhoneCalling) item.getString("phone_calling_text") else ""
        }
        binding.videoAvatarCover.visibility = if (isPhoneCalling) View.VISIBLE else View.GONE

        binding.voiceActivatedBorder.applyStatus(item)

        // Runs last so that hide_member_user_info overrides the border, phone-calling text and
        // avatar cover visibility set above.
        updateMemberVisibility(item)

        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "TileItemChanged $item", null, "unknown_file", "unknown_method", 0)
    }

    private fun updateMemberVisibility(item: Variant.Map) {
        if (item.getBoolean("hide_member_user_info")) {
            binding.voiceActivatedBorder.visibility = View.GONE
            binding.phoneCallingText.visibility = View.GONE
            binding.videoAvatarCover.visibility = View.GONE
        }
    }

    override fun applyMirror(mirror: Boolean) {
        binding.singleVideoView.setVideoViewMirrored(mirror)
    }

    override fun showNameBadge(left: Int, topNormal: Int, userInfo: Variant.Map) {
        binding.nameBadge.setVisible(true)
        binding.nameBadge.setUserInfo(userInfo)
        // Posted so that the margin is computed after the badge, which was just made visible, has
        // been measured and has a real height.
        binding.nameBadge.post {
            val lp = binding.nameBadge.layoutParams as ViewGroup.MarginLayoutParams
            // Top margin is tile height minus topNormal minus badge height. With a 400 px tile, a
            // topNormal of 20 and a 30 px badge, it is 350, which puts the badge's bottom edge 20
            // px above the tile's bottom. The right and bottom margins keep their values.
            lp.setMargins(
                left,
                height - topNormal - binding.nameBadge.height,
                lp.rightMargin,
                lp.bottomMargin
            )
            binding.nameBadge.requestLayout()
        }
    }

    override fun hideNameBadge() {
        binding.nameBadge.setVisible(false)
    }

    override fun getViewItemType(): Int = 1
}
