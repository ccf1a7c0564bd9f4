/*
 * Shows or hides an announcement banner based on view-model state. onStateChange reads the integer
 * "state": 0 renders the map under "data", 1 hides the container, and any other value changes
 * nothing. Rendering joins the "content" items into one spannable string, then styles the
 * TipsLayout from fields of the banner itself. Clickable items send action 0 with their scheme to
 * the view model. The right button sends action 2 when enable_click is set and action 1 otherwise.
 */
package com.tencent.wemeet.sdk.meeting.premeeting.home.view

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.BaseMovementMethod
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.tencent.wemeet.ktextensions.toColorOrDefault
import com.tencent.wemeet.sdk.R
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMView
import com.tencent.wemeet.sdk.appcommon.mvvm.getActivity
import com.tencent.wemeet.sdk.appcommon.mvvm.getViewModel
import com.tencent.wemeet.sdk.uikit.tips.TipsLayout
import com.tencent.wemeet.sdk.uikit.util.TextSpanHelper
import com.tencent.wemeet.sdk.util.log.LogTag

@WemeetModule(name = "app")
class HomeAnnouncementView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet
) : ConstraintLayout(context, attrs), MVVMView<StatefulViewModel> {

    override val viewModelType: Int
        get() = 104

    override fun onStateChange(value: Variant.Map) {
        super.onStateChange(value)
        LogTag.DEFAULT
        // For state 1 the whole map is passed, but with show false only the container's visibility
        // is changed.
        when (value.getInt("state")) {
            0 -> {
                showAnnouncement(value["data"].asMap(), true)
            }
            1 -> {
                showAnnouncement(value, false)
            }
            else -> {}
        }
    }

    private fun showAnnouncement(data: Variant.Map, show: Boolean) {
        // The container is found through the hosting activity by id, while the tips view is found
        // among this view's own children.
        val home = getActivity().findViewById<HomeAnnouncementView>(R.id.announcementContainer)
        val view = findViewById<TipsLayout>(R.id.tvAnnouncement)
        if (show) {
            home.visibility = VISIBLE
            val content = data["content"]
            val spanBuilder = SpannableStringBuilder()
            val list = content.asList()
            // With no content items the container is hidden and the method returns, so the tips
            // text and buttons are left as they were.
            if (list.size == 0) {
                home.visibility = GONE
                return
            }
            // This is set to -1 once any clickable item is appended, and later selects
            // LinkMovementMethod so the click spans get touch events.
            var apply = 0

            list.forEach {
                val item = it.asMap()
                // An item becomes clickable only with a non-empty scheme plus both font_color and
                // web_inner_app. An item with only font_color becomes colored text, and anything
                // else is plain text. For example, {text, font_color} with no scheme takes the
                // colored branch.
                if (item.has("scheme") && !item.getString("scheme").isEmpty()
                    && item.has("font_color")
                    && item.has("web_inner_app")
                ) {
                    val scheme = item.getString("scheme")
                    // 该字段配合 scheme 协议使用，代表 scheme 打开是否使用内置浏览器打开
                    val enableInsideBrowser = item.getBoolean("web_inner_app")

                    // The span covers the whole item text, from 0 to its length. The click lambda
                    // captures this item's scheme and flag, so each span reports its own values.
                    val clickableText =
                        TextSpanHelper.buildSpannable(
                            context,
                            item.getString("text"),
                            0,
                            item.getString("text").length,
                            (item.getString("font_color")).toColorOrDefault()
                        ) {
                            getViewModel().handle(
                                0,
                                Variant.ofMap("scheme" to scheme, "web_inner_app" to enableInsideBrowser)
                            )
                        }
                    spanBuilder.append(clickableText)
                    apply = -1
                } else if (item.has("font_color")) {
                    val builder =
                        SpannableStringBuilder(item.getString("text"))
                    val color = (item.getString("font_color")).toColorOrDefault()
                    // SPAN_INCLUSIVE_EXCLUSIVE means text appended after this segment in the
                    // combined builder does not take on its color.
                    builder
                        .setSpan(
                            ForegroundColorSpan(color),
                            0,
                            builder.length,
                            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                    spanBuilder.append(builder)
                } else {
                    spanBuilder.append(item.getString("text"))
                }
            }
            view.content = spanBuilder
            // With no clickable span a BaseMovementMethod is set, so the text does not use
            // link-click handling.
            view.tvMovementMethod = if (apply == -1) {
                LinkMovementMethod.getInstance()
            } else {
                BaseMovementMethod()
            }
            view.setBackgroundColor((data["background_color"].asString()).toColorOrDefault())
            // The banner-level font color is applied only when the key is present; otherwise
            // contentColor keeps its previous value.
            if (data.has("font_color")) {
                view.contentColor = (data["font_color"].asString()).toColorOrDefault()
            }
            // enable_click selects the wm_right drawable and otherwise the close icon. The button
            // is shown when either enable_click or enable_close is true.
            view.tipsRightButtonResource = if (data.getBoolean("enable_click")) {
                R.drawable.wm_right
            } else {
                R.drawable.wm_icon_close
            }
            view.showCloseButton = data["enable_click"].asBoolean() ||
                data["enable_close"].asBoolean()

            // Only two icon_path names map to specific drawables; every other string gets wm_blue.
            view.iconResource = when (data["icon_path"].asString()) {
                "icon_tips_error_info" -> R.drawable.wm_warning_default
                "icon_announcement" -> R.drawable.wm_icon_announcement
                else -> R.drawable.wm_blue
            }
            // This is read once here, so the listener keeps the value from this render even if
            // later state differs.
            val enableClick = data.getBoolean("enable_click")
            view.closeButtonOnClickListener = View.OnClickListener {
                onCloseButtonClick(enableClick, it)
            }
        } else {
            home.visibility = GONE
        }
    }

    /**
     * Both branches call the same view model's handle; only the action number differs, 2 for a
     * clickable banner and 1 otherwise.
     */
    private fun onCloseButtonClick(enableClick: Boolean, view: View) {
        if (enableClick) {
            getViewModel().handle(2)
        } else {
            getViewModel().handle(1)
        }
    }
}
