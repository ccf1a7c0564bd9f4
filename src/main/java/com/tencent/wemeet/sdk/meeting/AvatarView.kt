/*
 * Shows a user's avatar in a circle as a loaded image, a built-in drawable or a nickname text
 * fallback, with a small corp icon overlaid on it. Callers pass a user map through setUser or
 * setUserForUpdate, and the view derives a unique id from it. If the view model is attached, the
 * view asks it to show or update that user; otherwise the user waits in pendingUser until
 * onViewModelAttached. The view model answers through the AvatarCallback methods, each tagged with
 * an id, and replies whose id differs from the current uniqueId are dropped, so late replies for
 * an earlier user cannot overwrite a newer one. After a configuration change the view posts itself
 * as a Runnable to rescale the fallback text, and it removes that post when detached.
 */
package com.tencent.wemeet.sdk.meeting

import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide
import com.tencent.wemeet.ktextensions.asActivity
import com.tencent.wemeet.ktextensions.disableGrayScaleEffect
import com.tencent.wemeet.module.base.R
import com.tencent.wemeet.module.base.binding.UserAvatarBinding
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMView
import com.tencent.wemeet.sdk.appcommon.mvvm.isViewModelAttached
import com.tencent.wemeet.sdk.appcommon.mvvm.viewModel
import com.tencent.wemeet.sdk.base.widget.AvatarConfig
import com.tencent.wemeet.sdk.meeting.premeeting.avatar.PreMeetingViewModel
import com.tencent.wemeet.sdk.util.DensityUtil
import com.tencent.wemeet.sdk.util.ImageLoaderManager
import com.tencent.wemeet.sdk.util.KeyedImageTarget
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import com.tencent.wemeet.sdk.view.setVisible
import kotlin.math.max

open class AvatarView @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    style: Int = 0
) :
    FrameLayout(ctx, attrs, style), MVVMView<PreMeetingViewModel>, PreMeetingViewModel.AvatarCallback,
    Runnable {

    /**
     * Inflated with attach set to true, so the binding's views become children of this
     * FrameLayout.
     */
    private val binding = UserAvatarBinding.inflate(
        LayoutInflater.from(context),
        this, true
    )

    /**
     * Shared companion config with a border; subclasses can replace it by overriding
     * getAvatarConfig.
     */
    private val avatarConfig = defaultConfig

    /**
     * The corp icon always uses a 1dp white border, independent of getAvatarConfig.
     */
    private val corpIconConfig: AvatarConfig = AvatarConfig(
        true,
        DensityUtil.dpToPx(1f).toFloat(),
        R.color.wm_white
    )

    /**
     * Only the latest user requested while detached is kept; each later call replaces it.
     */
    private var pendingUser: Variant.Map? = null

    /**
     * Created on first use and then reused, with only its uniqueId key changing between loads.
     */
    private var avatarLoader: KeyedImageTarget? = null

    private var corpIconLoader: KeyedImageTarget? = null

    /**
     * Set by setUserForUpdate and cleared by loadAvatar; it selects updateUserInfo or showUserInfo
     * for a pending user.
     */
    private var forceUpdate = false

    /**
     * Id of the user currently shown; every callback compares against it. It is empty for the
     * empty user.
     */
    private var uniqueId = ""

    override val viewModelType: Int
        get() = 14

    /**
     * Used both for image loads and to decide whether the text fallback gets a border background.
     */
    protected open fun getAvatarConfig(): AvatarConfig {
        return this.avatarConfig
    }


    /**
     * For example, a height of 70px gives 70 / 3.5 = 20px. Before the first measure it falls back
     * to layoutParams.height, and a zero height gives 0, which setDefaultAvatar skips.
     */
    private fun getTextSize(): Float {
        var height = measuredHeight
        if (height == 0) {
            height = layoutParams.height
        }
        return (height.toFloat() / 3.5f)
    }

    /**
     * super measures every child first; the corp icon is then measured again with an exact size,
     * and that later size is the one used for layout.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        binding.corpIconCircle.apply {
            // Padding is removed and the result is clamped at 0. For example, 100px wide with 5px
            // padding on each side gives 90 * 0.366 = 32.94, so the icon is 32px wide.
            val widthSize = max(0, this@AvatarView.measuredWidth - this@AvatarView.paddingLeft - this@AvatarView.paddingRight)
            val heightSize = max(0, this@AvatarView.measuredHeight - this@AvatarView.paddingTop - this@AvatarView.paddingBottom)
            measure(
                exactMeasureSpec((widthSize * 0.366f).toInt()),
                exactMeasureSpec((heightSize * 0.366f).toInt())
            )
        }
    }

    // The corp icon is measured in onMeasure relative to this view's size.
    override fun measureChild(child: View, parentWidthSpec: Int, parentHeightSpec: Int) {
        if (child == binding.corpIconCircle) {
            return
        }
        super.measureChild(child, parentWidthSpec, parentHeightSpec)
    }

    /**
     * The target key is the prefix followed by the url, for example "p1" and "u" give "p1u"; an
     * empty prefix leaves the url alone.
     */
    private fun loadAvatarImage(imageView: ImageView, keyPrefix: String, url: String): KeyedImageTarget {
        val target = avatarLoader ?: KeyedImageTarget(imageView, R.drawable.wm_default_avatar_voip, "").also {
            this@AvatarView.avatarLoader = it
        }
        target.uniqueId = if (keyPrefix.isNotEmpty()) keyPrefix + url else url
        return target
    }

    /**
     * Uses its own target, separate from the avatar's, so the two images never share a target or
     * key.
     */
    private fun loadCorpIconImage(imageView: ImageView, keyPrefix: String, url: String): KeyedImageTarget {
        val target = corpIconLoader ?: KeyedImageTarget(imageView, R.drawable.wm_default_avatar_voip, "").also {
            this@AvatarView.corpIconLoader = it
        }
        target.uniqueId = if (keyPrefix.isNotEmpty()) keyPrefix + url else url
        return target
    }

    private fun exactMeasureSpec(size: Int): Int =
        View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY)

    /**
     * The callback is registered before the pending user is applied, so replies to that request
     * reach this view.
     */
    override fun onViewModelAttached(vm: PreMeetingViewModel) {
        super.onViewModelAttached(vm)
        viewModel.setCallback(this)
        // Only the latest user is kept while detached. forceUpdate records whether that user came
        // from setUserForUpdate, in which case it goes through updateUserInfo.
        pendingUser?.let {
            if (forceUpdate) {
                applyUserUpdate(viewModel, it)
            } else {
                applyUser(viewModel, it)
            }
            // Cleared so a later attach does not replay the same user.
            pendingUser = null
        }
    }

    private fun setDefaultAvatar(name: String?) {
        binding.avatarCircle.setVisible(false)
        binding.defaultAvatar.setVisible(true)
        binding.defaultAvatar.apply {
            text = name
            // The border background is applied only when the config has a border and a nonzero
            // border width.
            if (getAvatarConfig().isHasBorder() && getAvatarConfig().borderWidth != 0f) setBackgroundResource(R.drawable.wm_bg_default_avatar_border_circle)
            val textSize = this@AvatarView.getTextSize()
            // Non-positive sizes are skipped, which keeps the text size from the layout unchanged.
            if (textSize > 0f) setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
            LoggerHolder.log(
                LogTag.LEVEL_INFO, LogTag.DEFAULT.name,
                "${this@AvatarView}: uniqueId = ${this@AvatarView.uniqueId}, name = $name",
                null, "unknown_file", "unknown_method", 0
            )
        }
    }

    /**
     * Goes through loadAvatar, which clears forceUpdate, so a pending user is later shown with
     * showUserInfo.
     */
    fun setUser(user: Variant.Map) {
        loadAvatar(user.copy())
    }

    fun setUserForUpdate(user: Variant.Map) {
        // Must be set before loading, because loadAvatarForUpdate itself leaves the flag
        // untouched.
        forceUpdate = true
        loadAvatarForUpdate(user.copy())
    }

    protected fun showNoUser() {
        // Passing the emptyUser instance gives a uniqueId of "" and makes the view model reset
        // instead of showing a user.
        loadAvatar(emptyUser)
    }

    protected fun hideCorpIcon() {
        showNoUser()
        binding.corpIconCircle.setVisible(false)
    }

    fun setVisibilityCorpIcon(visibility: Int) {
        binding.corpIconCircle.visibility = visibility
    }

    fun disableGrayScaleEffect() {
        binding.avatarCircle.disableGrayScaleEffect()
    }

    /**
     * Shows a fixed drawable with no view model round trip; uniqueId is unchanged, so a later
     * matching callback can still replace it.
     */
    fun setDefaultBitmapResources(@DrawableRes id: Int) {
        binding.avatarCircle.apply {
            setVisible(true)
            binding.defaultAvatar.setVisible(false)
            (this as ImageView).setImageResource(id)
        }
    }

    private fun loadAvatar(user: Variant.Map) {
        LoggerHolder.log(
            LogTag.LEVEL_INFO, LogTag.DEFAULT.name,
            "load avatar: user = $user, self = ${isSelfUser(user)}, this = $this",
            null, "unknown_file", "unknown_method", 0
        )
        // uniqueId is set before dispatch so replies for this user pass the id check in the
        // callbacks.
        uniqueId = buildUniqueId(user)
        forceUpdate = false
        if (isViewModelAttached()) {
            applyUser(viewModel, user)
        } else {
            pendingUser = user
        }
    }

    private fun loadAvatarForUpdate(user: Variant.Map) {
        uniqueId = buildUniqueId(user)
        if (isViewModelAttached()) {
            applyUserUpdate(viewModel, user)
        } else {
            pendingUser = user
        }
    }

    /**
     * The id sent to the view model is built the same way as uniqueId, so its replies match.
     */
    private fun applyUser(viewModel: PreMeetingViewModel, user: Variant.Map) {
        if (isSelfUser(user)) {
            viewModel.reset()
        } else {
            viewModel.showUserInfo(user, buildUniqueId(user))
        }
    }

    private fun applyUserUpdate(viewModel: PreMeetingViewModel, user: Variant.Map) {
        if (isSelfUser(user)) {
            viewModel.reset()
        } else {
            viewModel.updateUserInfo(user, buildUniqueId(user))
        }
    }

    override fun onUserAvatar(uniqueId: String, url: String?) {
        // A null url is ignored and leaves the current content in place.
        if (this.uniqueId != uniqueId || url == null) return
        LoggerHolder.log(
            LogTag.LEVEL_INFO, LogTag.DEFAULT.name,
            "$this: loaded: uniqueId = $uniqueId, url = $url",
            null, "unknown_file", "unknown_method", 0
        )
        val activity = context.asActivity()
        // Nothing is loaded when the host activity is already destroyed.
        if (activity?.isDestroyed == true) {
            LoggerHolder.log(
                LogTag.LEVEL_WARN, LogTag.DEFAULT.name,
                "$this: activity destroyed: $activity",
                null, "unknown_file", "unknown_method", 0
            )
            return
        }
        binding.avatarCircle.apply {
            setVisible(true)
            binding.defaultAvatar.setVisible(false)
            ImageLoaderManager.engine.loadImage(
                context, url, loadAvatarImage(this as ImageView, uniqueId, url),
                isCircle = true,
                isBlur = false,
                avatarConfig = getAvatarConfig()
            )
        }
    }

    override fun onDefaultAvatar(uniqueId: String, defaultAvatarName: String?) {
        if (this.uniqueId != uniqueId) return
        LoggerHolder.log(
            LogTag.LEVEL_INFO, LogTag.DEFAULT.name,
            "$this: loaded: uniqueId = $uniqueId, defaultAvatarName = $defaultAvatarName",
            null, "unknown_file", "unknown_method", 0
        )
        val activity = context.asActivity()
        if (activity?.isDestroyed == true) {
            LoggerHolder.log(
                LogTag.LEVEL_WARN, LogTag.DEFAULT.name,
                "$this: activity destroyed: $activity",
                null, "unknown_file", "unknown_method", 0
            )
            return
        }
        binding.avatarCircle.apply {
            setVisible(true)
            binding.defaultAvatar.setVisible(false)
            // Clears any Glide request on the view, so a late image load does not replace the
            // drawable set next.
            Glide.with(context).clear(this as ImageView)
            setImageResource(
                when (defaultAvatarName) {
                    "default_avatar_voip" -> R.drawable.wm_default_avatar_voip
                    "default_avatar_sip" -> R.drawable.wm_default_avatar_sip
                    "default_avatar_pstn" -> R.drawable.wm_default_avatar_pstn
                    "local_avatar_pstn" -> R.drawable.wm_local_avatar_pstn

                    else -> {
                        // An unrecognised name is logged and falls back to the voip drawable.
                        LoggerHolder.log(
                            LogTag.LEVEL_ASSERT, LogTag.DEFAULT.name,
                            "invalid default avatar name: $defaultAvatarName",
                            null, "unknown_file", "unknown_method", 0
                        )
                        R.drawable.wm_default_avatar_voip
                    }
                }
            )
        }
    }

    override fun onNickName(uniqueId: String, text: String?) {
        if (this.uniqueId != uniqueId) return
        // The nickname replaces the image with the text fallback.
        setDefaultAvatar(text)
    }

    override fun onCorpAvatar(uniqueId: String, url: String?) {
        if (this.uniqueId != uniqueId) return
        LoggerHolder.log(
            LogTag.LEVEL_INFO, LogTag.DEFAULT.name,
            "$this: loaded: uniqueId = $uniqueId, url = ${url.orEmpty()}",
            null, "unknown_file", "unknown_method", 0
        )
        val activity = context.asActivity()
        if (activity?.isDestroyed == true) {
            LoggerHolder.log(
                LogTag.LEVEL_WARN, LogTag.DEFAULT.name,
                "$this: activity destroyed: $activity",
                null, "unknown_file", "unknown_method", 0
            )
            return
        }
        // A null url hides the icon; otherwise it loads with corpIconConfig through its own
        // target.
        if (url == null) {
            binding.corpIconCircle.setVisible(false)
        } else {
            binding.corpIconCircle.apply {
                setVisible(true)
                ImageLoaderManager.engine
                    .loadImage(
                        context, url, loadCorpIconImage(this as ImageView, uniqueId, url),
                        isCircle = true,
                        isBlur = false,
                        avatarConfig = corpIconConfig
                    )
            }
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Posted rather than run now, so getTextSize reads the height from after the new layout.
        post(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Drops a still-pending post so run does not fire after detach.
        removeCallbacks(this)
    }

    override fun run() {
        setDefaultAvatarTextSize(getTextSize())
    }

    fun setDefaultAvatarTextSize(powerSize: Float) {
        binding.defaultAvatar.setTextSize(TypedValue.COMPLEX_UNIT_PX, powerSize)
    }

    /**
     * Compares identity, not content, so only the emptyUser instance counts as the self user.
     */
    private fun isSelfUser(user: Variant.Map) = user === emptyUser

    // Prefers the permission id, otherwise combines app id and app uid.
    private fun buildUniqueId(user: Variant.Map?): String {
        if (user == null || isSelfUser(user)) {
            return ""
        }
        // For example, permission_id "42" gives "42"; without it, app_id "a" and app_uid "7" give
        // "a_7".
        return if (user.has("permission_id"))
            user.getString("permission_id")
        else
            user.getString("app_id") + "_" + user.getString("app_uid")
    }

    companion object {
        private val defaultConfig = AvatarConfig(hasBorder = true)
        /**
         * Sentinel shared by all instances and recognised by identity in isSelfUser.
         */
        private val emptyUser = Variant().asMap()
    }
}
