/*
 * Header bar for the web view that lets both native code and page scripts attach click handlers to
 * six buttons, keyed by the ids "0" to "5". Each id has one WidgetClickListener in listenerMap
 * holding a native listener, a script listener and a force flag. Both setters reuse that shared
 * entry, so the two handlers can exist side by side. A tap runs the native handler unless forcing
 * is on, then the script handler if its id is set. The other methods control the title, the
 * subtitle and each button's icon or text mode and its visibility.
 */
package com.tencent.wemeet.components.webview.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.tencent.wemeet.components.webview.binding.WebViewHeaderBinding
import com.tencent.wemeet.ktextensions.toColorOrDefault
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

class WebViewNavBar
constructor(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs) {
    companion object {
        /**
         * These are the same ids that setClickListenerByJsWidgetId maps to buttons.
         */
        val widgetIds = arrayListOf("0", "1", "2", "3", "4", "5")
    }

    // One entry per widget id, shared by the native and script setters; entries are never removed,
    // only their script part is cleared.
    private val listenerMap = HashMap<String, WidgetClickListener>()
    private val binding: WebViewHeaderBinding = WebViewHeaderBinding.inflate(LayoutInflater.from(context), this, true)

    fun getRightView(): RelativeLayout = binding.btnRight

    fun hasJsListener(widgetId: String): Boolean {
        // False both when no entry exists and when the entry holds only a native listener.
        return listenerMap[widgetId]?.jsListener != null
    }

    // Runs only the page's listener of the widget, as a tap does when the page forces its own.
    fun callJsListener(widgetId: String) {
        listenerMap[widgetId]?.jsListener?.onWidgetClick(widgetId)
    }

    internal fun setClickListenerByJsWidgetId(
        widgetId: String,
        forceUsingJsListener: Boolean,
        jsListener: JsWidgetListener,
    ) {
        // Same id-to-button mapping as the native setters below, e.g. "2" is the refresh button
        // and "5" is the back button.
        val view = when (widgetId) {
            "0" -> binding.btnRight
            "1" -> binding.btnClose
            "2" -> binding.btnRefresh
            "3" -> binding.btnLeft
            "4" -> binding.btnRightClose
            "5" -> binding.btnBack
            else -> null
        }
        // An unknown id maps to null and registers nothing.
        view?.let { setJsClickListener(widgetId, forceUsingJsListener, it, jsListener) }
    }

    fun resetClickListener(widgetId: String) {
        // Only the script side is cleared; a native listener stays attached and the button keeps
        // the same listener object.
        clearJsListener(widgetId)
    }

    fun setTitleText(title: String) {
        binding.tvTitle.text = title
        binding.tvTitle.visibility = View.VISIBLE
    }

    fun setTitleTextVisibility(isShow: Boolean) {
        binding.tvTitle.visibility = if (isShow) {
            View.VISIBLE
        } else View.GONE
    }
    fun setTitleTextColor(color: String) {
        // An empty string keeps the current color; any other string is converted by
        // toColorOrDefault.
        if (color.isEmpty()) return
        binding.tvTitle.setTextColor(color.toColorOrDefault())
    }
    fun setSubTitleText(subTitle: String) {
        // An empty subtitle hides the view so it takes up no space.
        if (subTitle.isEmpty()) {
            binding.tvSubTitle.text = ""
            binding.tvSubTitle.visibility = View.GONE
        } else {
            binding.tvSubTitle.text = subTitle
            binding.tvSubTitle.visibility = View.VISIBLE
        }
    }

    fun setRightBtnImageRes(@DrawableRes ivRes: Int, @StringRes contentDescRes: Int = 0) {
        binding.imgBtnRight.setImageResource(ivRes)
        // A contentDescRes of 0 is treated as no resource and clears the description; here the
        // label goes on the btnRight container, while the image goes on imgBtnRight.
        binding.btnRight.contentDescription = if (contentDescRes == 0) null else context.getString(contentDescRes)
        setRightBtnMode(2)
    }

    fun setRightBtnText(text: String) {
        binding.textBtnRight.text = text
        setRightBtnMode(1)
    }

    fun setRightBtnTextFontSize(fontSize: Float) {
        binding.textBtnRight.textSize = fontSize
    }

    fun setRightBtnTextColor(color: String) {
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, and
        // nothing here skips empty input as setTitleTextColor does.
        binding.textBtnRight.setTextColor(Color.parseColor(color))
    }

    fun setTitleTextSize(size: Float) {
        // The size is taken in raw pixels, while the textSize setters on the buttons take scaled
        // sp.
        binding.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
    }

    fun setCloseBtnImageRes(@DrawableRes ivRes: Int, @StringRes contentDescRes: Int = 0) {
        binding.imgBtnClose.setImageResource(ivRes)
        // Here the description goes on the image child, whereas the right button labels its
        // container.
        binding.imgBtnClose.contentDescription = if (contentDescRes == 0) null else context.getString(contentDescRes)
        setCloseBtnMode(2)
    }

    fun setCloseBtnText(text: String) {
        binding.textBtnClose.text = text
        setCloseBtnMode(1)
    }

    fun setCloseBtnTextFontSize(fontSize: Float) {
        binding.textBtnClose.textSize = fontSize
    }

    fun setCloseBtnTextColor(color: String) {
        binding.textBtnClose.setTextColor(Color.parseColor(color))
    }

    fun setCloseBtnMode(mode: Int) {
        // 2: 图标, 1: 文字
        binding.imgBtnClose.visibility = if (mode == 2) {
            View.VISIBLE
        } else View.GONE
        // Any mode other than 1 or 2 hides both the icon and the text.
        binding.textBtnClose.visibility = if (mode == 1) {
            View.VISIBLE
        } else View.GONE
    }

    fun setRefreshBtnImageRes(@DrawableRes ivRes: Int, @StringRes contentDescRes: Int = 0) {
        binding.btnRefresh.setImageResource(ivRes)
        binding.btnRefresh.contentDescription = if (contentDescRes == 0) null else context.getString(contentDescRes)
        // Setting the icon also makes the refresh button visible.
        binding.btnRefresh.visibility = View.VISIBLE
    }

    fun setRightBtnMode(mode: Int) {
        // 2: 图标, 1: 文字
        binding.imgBtnRight.visibility = if (mode == 2) {
            View.VISIBLE
        } else View.GONE
        // As with the close button, any mode other than 1 or 2 hides both children.
        binding.textBtnRight.visibility = if (mode == 1) {
            View.VISIBLE
        } else View.GONE
    }

    fun setLeftBtnImageRes(@DrawableRes ivRes: Int, @StringRes contentDescRes: Int = 0) {
        binding.btnLeft.setImageResource(ivRes)
        // Unlike the right and close setters, this leaves the left button's visibility unchanged.
        binding.btnLeft.contentDescription = if (contentDescRes == 0) null else context.getString(contentDescRes)
    }

    fun setRefreshBtnVisible(visible: Boolean) {
        binding.btnRefresh.visibility = if (visible) {
            View.VISIBLE
        } else View.GONE
    }

    fun setCloseBtnVisible(visible: Boolean) {
        binding.btnClose.visibility = if (visible) {
            View.VISIBLE
        } else View.GONE
    }
    fun setRightBtnVisible(visible: Boolean) {
        binding.btnRight.visibility = if (visible) {
            View.VISIBLE
        } else View.GONE
    }

    fun setRightBtnRedDotPath(path: String? = "") {
        // Posted to the red-dot view's message queue, so it runs later rather than at once; a null
        // path is passed on as an empty string.
        binding.redDot.post { binding.redDot.setRedDotPath(path ?: "") }
    }

    fun setRightBtnRedDotClick() {
        // Simulates a tap on the red dot, also posted instead of run at once.
        binding.redDot.post { binding.redDot.performClick() }
    }

    fun setLeftBtnVisible(visible: Boolean) {
        binding.btnLeft.visibility = if (visible) {
            View.VISIBLE
        } else View.GONE
    }

    fun setRightCloseBtnVisible(visible: Boolean) {
        binding.btnRightClose.visibility = if (visible) {
            View.VISIBLE
        } else View.GONE
    }

    fun setBackBtnVisible(visible: Boolean) {
        binding.btnBack.visibility = if (visible) {
            View.VISIBLE
        } else View.GONE
    }

    fun setTitleContainerPadding(left: Int, top: Int, right: Int, bottom: Int) {
        binding.titleContainer.setPadding(left, top, right, bottom)
    }

    fun setRightBtnClickLister(listener: OnClickListener) {
        setNativeClickListener("0", binding.btnRight, listener)
    }

    fun setCloseBtnClickListener(listener: OnClickListener) {
        setNativeClickListener("1", binding.btnClose, listener)
    }

    fun setLeftBtnClickListener(listener: OnClickListener) {
        setNativeClickListener("3", binding.btnLeft, listener)
    }

    fun setRefreshBtnClickListener(listener: OnClickListener) {
        setNativeClickListener("2", binding.btnRefresh, listener)
    }

    fun setRightCloseBtnClickListener(listener: OnClickListener) {
        setNativeClickListener("4", binding.btnRightClose, listener)
    }

    fun setBackBtnClickListener(listener: OnClickListener) {
        setNativeClickListener("5", binding.btnBack, listener)
    }

    private fun setNativeClickListener(widgetId: String, target: View, listener: OnClickListener) {
        // Reusing an existing entry keeps any script listener set earlier; only the native part is
        // replaced.
        val clickListener = if (listenerMap.containsKey(widgetId)) {
            listenerMap[widgetId]!!.also {
                it.nativeListener = listener
            }
        } else {
            WidgetClickListener(listener).also {
                listenerMap[widgetId] = it
            }
        }
        target.setOnClickListener(clickListener)
    }

    private fun setJsClickListener(
        widgetId: String,
        forceUsingJsListener: Boolean,
        target: View,
        listener: JsWidgetListener
    ) {
        val clickListener = if (listenerMap.containsKey(widgetId)) {
            listenerMap[widgetId]!!.also {
                it.jsListener = listener
                // The id is written again because clearJsListener blanks it, and onClick checks
                // the id before it calls the script listener.
                it.jsWidgetId = widgetId
            }
        } else {
            WidgetClickListener(null, widgetId, listener).also {
                listenerMap[widgetId] = it
            }
        }
        // Set on every call, so the most recent script registration decides whether the native
        // handler is skipped.
        clickListener.forceUsingJsListener = forceUsingJsListener
        target.setOnClickListener(clickListener)
    }

    private fun clearJsListener(widgetId: String) {
        listenerMap[widgetId]?.let {
            it.jsListener = null
            // Blanking the id is what stops onClick from calling a script listener; turning
            // forcing off lets the native handler run again.
            it.jsWidgetId = ""
            it.forceUsingJsListener = false
        }
    }

    // Sends one button's taps to its native handler and then to its script handler.
    class WidgetClickListener(
        var nativeListener: OnClickListener? = null,
        var jsWidgetId: String = "",
        var jsListener: JsWidgetListener? = null
    ) : OnClickListener {

        var forceUsingJsListener: Boolean = false

        override fun onClick(v: View) {
            LoggerHolder.log(
                LogTag.LEVEL_INFO,
                LogTag.DEFAULT.name,
                "jsWidgetId:$jsWidgetId,nativeListener:$nativeListener,jsListener:$jsListener,forceUsingJsListener:$forceUsingJsListener",
                null,
                "unknown_file",
                "unknown_method",
                0
            )
            // Example: with both handlers set and no forcing, both run; with forcing on, only the
            // script handler runs; with neither set, only the log line is written.
            if (nativeListener != null && !forceUsingJsListener) nativeListener?.onClick(v)
            // The script call depends on jsWidgetId being non-empty, not on jsListener; if the id
            // is set and the listener is null, nothing is called.
            if (jsWidgetId.isNotEmpty()) jsListener?.onWidgetClick(jsWidgetId)
        }
    }

    // Receives the id of the tapped button, e.g. "1" for the close button.
    fun interface JsWidgetListener {
        fun onWidgetClick(widgetId: String)
    }
}
