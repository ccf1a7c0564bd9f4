/*
 * Shows a participant's name card as a vertical stack of up to three parts: an icon row (one of
 * two row variants), an introduction label and an inline name badge. The view model pushes a map
 * into onUpdateUi, which reads flags and an item list, sets each part's visibility, style and user
 * data, then reports to an optional callback whether a separate, independent badge should be
 * shown. The setters near the end forward user info, window size, video level and full screen
 * state to the view model. User info is sent only once the view is attached. The callback is
 * dropped when the view model detaches.
 */
package com.tencent.wemeet.components.namebadge

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.LinearLayoutCompat
import com.tencent.wemeet.components.namebadge.parser.NameBadgeStyleParser
import com.tencent.wemeet.components.namebadge.binding.NameBadgeMixBinding
import com.tencent.wemeet.ktextensions.setOnThrottleClickListener
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMView
import com.tencent.wemeet.sdk.appcommon.mvvm.doOnAttach
import com.tencent.wemeet.sdk.appcommon.mvvm.getViewModel
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.view.setVisible

class NameBadgeMixView : LinearLayoutCompat, MVVMView<StatefulViewModel> {

    /**
     * Called at the end of every onUpdateUi with a map holding "is_show" and, when present, the
     * adjusted "user_info" copy, so a badge drawn outside this view can follow the same update.
     */
    interface IndependentNameBadgeCallback {
        fun onIndependentNameBadgeChanged(data: Variant.Map)
    }

    private val binding: NameBadgeMixBinding = NameBadgeMixBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Holds at most one listener: setting a new one replaces the old, and both
     * clearIndependentNameBadgeCallback and onViewModelDetached set it to null.
     */
    private var independentNameBadgeCallback: IndependentNameBadgeCallback? = null

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        orientation = VERTICAL
        // A throttled click on the introduction is not handled here; it is sent to the view model
        // as an event.
        binding.introductionNameBadge.setOnThrottleClickListener {
            getViewModel<StatefulViewModel>().handle(190277)
        }
    }

    fun setIndependentNameBadgeCallback(independentNameBadgeCallback: IndependentNameBadgeCallback) {
        this.independentNameBadgeCallback = independentNameBadgeCallback
    }

    fun clearIndependentNameBadgeCallback() {
        independentNameBadgeCallback = null
    }

    @VMProperty(name = 286238)
    fun onUpdateUi(newValue: Variant.Map) {
        val copied = newValue.copy()
        // Missing keys fall back to false, an empty string or null through the companion helpers,
        // so a partial update hides parts instead of failing.
        val showIndependentNameBadge = copied.getBooleanOrFalse("NameBadgeMixUpdateUiFields_kBooleanShowIndependentNameBadge")
        val showNameBadge = copied.getBooleanOrFalse("NameBadgeMixUpdateUiFields_kBooleanShowNameBadge")
        val useSmallIcons = copied.getBooleanOrFalse("NameBadgeMixUpdateUiFields_kBooleanUseSmallIcons")
        val nickname = copied.getStringOrEmpty("NameBadgeMixUpdateUiFields_kStringNickname")
        val introduction = copied.getStringOrEmpty("NameBadgeMixUpdateUiFields_kStringIntroduction")
        val simLanguage = copied.getStringOrEmpty("NameBadgeMixUpdateUiFields_kStringSimLanguage")
        val userInfo = copied.getMapOrNull("user_info")
        // The icon branch writes nickname, sim language and the small-icon flag into this copy, so
        // the incoming map's "user_info" is not the one edited.
        val userInfoCopied = userInfo?.copy()

        var hasIcons = false
        var hasIntroduction = false
        var hasNameBadge = false
        // Each list entry turns on one part; unknown strings are ignored, duplicates change
        // nothing, and a missing list hides every part. Example: ["icons", "name_badge"] shows
        // icons and badge and hides the introduction.
        val list = if (copied.has("NameBadgeMixUpdateUiFields_kStringItemList")) copied["NameBadgeMixUpdateUiFields_kStringItemList"].asList() else emptyList()
        list.forEach { item ->
            when (item.asString()) {
                "icons" -> hasIcons = true
                "introduction" -> hasIntroduction = true
                "name_badge" -> hasNameBadge = true
            }
        }

        if (hasIcons) {
            // showNameBadge picks the icon row: iconsView when true, oldOrderIconsView otherwise.
            // The other row is hidden, and the styling and binding below target the same chosen
            // row.
            if (showNameBadge) {
                binding.iconsView.setVisible(true)
                binding.oldOrderIconsView.setVisible(false)
            } else {
                binding.iconsView.setVisible(false)
                binding.oldOrderIconsView.setVisible(true)
            }
            userInfoCopied?.apply {
                set("nickname", nickname)
                // An empty sim language is not written, so any "sim_language" already in user_info
                // stays.
                if (simLanguage.isNotEmpty()) {
                    set("sim_language", simLanguage)
                }
                set("use_small_icons", useSmallIcons)
            }
            // Without icons_display_style the chosen row is made visible but is neither styled nor
            // bound, so it keeps its earlier content.
            if (copied.has("icons_display_style")) {
                val style = copied.getMap("icons_display_style")
                val parseItemStyle = NameBadgeStyleParser.parseItemStyle(style)

                parseItemStyle.backgroundStyle?.let { backgroundStyle ->
                    if (showNameBadge) {
                        binding.iconsView.setBackgroundStyle(backgroundStyle)
                    } else {
                        binding.oldOrderIconsView.setBackgroundStyle(backgroundStyle)
                    }
                }

                // Color.parseColor throws IllegalArgumentException when the parsed text color is
                // not a valid color string.
                val textColor = Color.parseColor(parseItemStyle.textColor)
                if (showNameBadge) {
                    binding.iconsView.setTextColor(textColor)
                    userInfoCopied?.let { binding.iconsView.bindItem(it) }
                } else {
                    binding.oldOrderIconsView.setTextColor(textColor)
                    userInfoCopied?.let { binding.oldOrderIconsView.bind(it) }
                }
            }
        } else {
            binding.iconsView.setVisible(false)
            binding.oldOrderIconsView.setVisible(false)
        }

        if (hasIntroduction) {
            binding.introductionNameBadge.setVisible(true)
            binding.introductionNameBadge.setText(introduction)
            // The style is applied only when one is sent; otherwise the label keeps its earlier
            // style.
            if (copied.has("introduction_display_style")) {
                val style = copied["introduction_display_style"].asMap()
                binding.introductionNameBadge.setStyle(
                    NameBadgeStyleParser.parseItemStyle(
                        style
                    )
                )
            }
        } else {
            binding.introductionNameBadge.setVisible(false)
        }

        // Asking for the independent badge hides the inline one; e.g. showIndependentNameBadge
        // true with "name_badge" listed hides nameBadge and the callback gets is_show true.
        if (hasNameBadge && !showIndependentNameBadge) {
            binding.nameBadge.setVisible(true)
            // The badge gets the nickname and icon fields only when "icons" is also listed,
            // because only the icon branch writes them.
            userInfoCopied?.let { binding.nameBadge.setUserInfo(it) }
        } else {
            binding.nameBadge.setVisible(false)
        }

        // Built fresh and sent on every update, even when is_show is false, so the listener can
        // also hide its badge.
        val independentNameBadgeData = Variant.CREATOR.newMap()
        independentNameBadgeData["is_show"] = showIndependentNameBadge && hasNameBadge
        userInfoCopied?.let { independentNameBadgeData["user_info"] = it }
        independentNameBadgeCallback?.onIndependentNameBadgeChanged(independentNameBadgeData)
    }

    override fun onViewModelDetached() {
        super.onViewModelDetached()
        independentNameBadgeCallback = null
    }

    fun setUserInfo(userInfo: Variant.Map) {
        // The map is copied at call time and passed to the view model inside doOnAttach, unlike
        // the setters below, which call the view model at once.
        val userInfoCopy = userInfo.copy()
        doOnAttach {
            getViewModel<StatefulViewModel>().handle(
                589163,
                userInfoCopy
            )
        }
    }

    fun setWindowSize(windowSize: Variant.Map) {
        getViewModel<StatefulViewModel>().handle(
            172676,
            windowSize
        )
    }

    fun setVideoItemLevel(videoItemLevel: Variant) {
        getViewModel<StatefulViewModel>().handle(
            967405,
            videoItemLevel
        )
    }

    fun setIsFullScreen(fullScreen: Variant) {
        getViewModel<StatefulViewModel>().handle(
            597849,
            fullScreen
        )
    }

    companion object {
        /**
         * These helpers check has first, so getString, getBoolean and getMap are never called for
         * an absent key.
         */
        private fun Variant.Map.getStringOrEmpty(key: String): String {
            return if (has(key)) getString(key) else ""
        }

        private fun Variant.Map.getBooleanOrFalse(key: String): Boolean {
            return if (has(key)) getBoolean(key) else false
        }

        private fun Variant.Map.getMapOrNull(key: String): Variant.Map? {
            return if (has(key)) getMap(key) else null
        }
    }

    /**
     * Tells the MVVM layer which view model type to bind to this view.
     */
    override val viewModelType: Int
        get() = 284
}
