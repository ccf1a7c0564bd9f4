/*
 * Navigation bar view that inflates the web header layout and exposes setters for its title,
 * subtitle and six buttons. Clicks on each button go through one ClickDispatcher per widget id,
 * kept in a map. As a result, a native listener set from Kotlin and a JS listener bound later by
 * the same id share one dispatcher. The JS binding can suppress the native listener with a force
 * flag, and resetJsWidget removes only the JS part. The close and right buttons switch between
 * text and image variants through mode setters.
 */
package com.tencent.wemeet.components.webcore.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.tencent.wemeet.components.webcore.binding.WebViewHeaderBinding
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

class WebViewNavBar constructor(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs) {
    /**
     * Called with the widget id of a clicked button whose dispatcher holds a JS binding.
     */
    interface JsWidgetListener {
        fun onJsCallback(widgetId: String)
    }

    companion object {
        /**
         * Lists the six widget ids understood by setClickListenerByJsWidgetId: 0 right, 1 close, 2
         * refresh, 3 left, 4 right close, 5 back.
         */
        val widgetIds = arrayListOf("0", "1", "2", "3", "4", "5")
    }

    /**
     * Merges an optional native listener and an optional JS listener for one button; an empty
     * jsWidgetId means no JS binding.
     */
    class ClickDispatcher constructor(
        var nativeListener: OnClickListener? = null,
        var jsWidgetId: String = "",
        var jsListener: JsWidgetListener? = null
    ) : OnClickListener {
        /**
         * When true, the native listener is skipped and only the JS callback runs; clearJsListener
         * sets it back to false.
         */
        var forceUsingJsListener = false

        override fun onClick(v: View?) {
            LoggerHolder.log(
                LogTag.LEVEL_INFO, LogTag.DEFAULT.name,
                "jsWidgetId:${jsWidgetId},nativeListener:${nativeListener},jsListener:${jsListener}," +
                    "forceUsingJsListener:${forceUsingJsListener}",
                null, "unknown_file", "unknown_method", 0
            )

            // The native listener runs before the JS one; with both set and the flag false, one
            // click calls onClick(v) and then onJsCallback("1") for the close button.
            nativeListener?.takeIf { !forceUsingJsListener }?.onClick(v)
            // The JS callback needs both a non-empty id and a listener.
            if (jsWidgetId.isNotEmpty()) {
                jsListener?.onJsCallback(jsWidgetId)
            }
        }
    }

    /**
     * Inflated and attached to this FrameLayout at construction, so every binding field exists
     * before any setter runs.
     */
    private val binding = WebViewHeaderBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Dispatchers are created by whichever bind call comes first for an id and then updated in
     * place.
     */
    private val listeners: MutableMap<String, ClickDispatcher> = hashMapOf()

    /**
     * Each native setter uses the same id as setClickListenerByJsWidgetId, so native and JS
     * bindings for a button share one dispatcher.
     */
    fun setCloseBtnClickListener(listener: OnClickListener) {
        bindClickListener("1", binding.btnClose, listener)
    }

    fun setLeftBtnClickListener(listener: OnClickListener) {
        bindClickListener("3", binding.btnLeft, listener)
    }

    fun setRightBtnClickLister(listener: OnClickListener) {
        bindClickListener("0", binding.btnRight, listener)
    }

    fun setRefreshBtnClickListener(listener: OnClickListener) {
        bindClickListener("2", binding.btnRefresh, listener)
    }

    fun setRightCloseBtnClickListener(listener: OnClickListener) {
        bindClickListener("4", binding.btnRightClose, listener)
    }

    fun setBackBtnClickListener(listener: OnClickListener) {
        bindClickListener("5", binding.btnBack, listener)
    }

    /**
     * An unknown id maps to null and is ignored; forceUsing decides whether the native listener
     * still fires.
     */
    internal fun setClickListenerByJsWidgetId(widgetId: String, forceUsing: Boolean, jsListener: JsWidgetListener) {
        val view = when (widgetId) {
            "0" -> binding.btnRight
            "1" -> binding.btnClose
            "2" -> binding.btnRefresh
            "3" -> binding.btnLeft
            "4" -> binding.btnRightClose
            "5" -> binding.btnBack
            else -> null
        }
        view?.let { bindJsClickListener(widgetId, forceUsing, it, jsListener) }
    }

    /**
     * Only the JS side is cleared; the native listener stays on the view.
     */
    fun resetJsWidget(widgetId: String) {
        clearJsListener(widgetId)
    }

    /**
     * The title becomes visible on every call, even for an empty string, unlike the subtitle.
     */
    fun setTitleText(title: String) {
        binding.tvTitle.text = title
        binding.tvTitle.visibility = View.VISIBLE
    }

    fun setSubTitleText(subTitle: String) {
        // An empty subtitle is set to GONE, so it takes no layout space.
        if (subTitle.isEmpty()) {
            binding.tvSubTitle.text = ""
            binding.tvSubTitle.visibility = View.GONE
        } else {
            binding.tvSubTitle.text = subTitle
            binding.tvSubTitle.visibility = View.VISIBLE
        }
    }

    /**
     * contentDescRes 0 means no description, otherwise it is a string resource id; the description
     * goes on btnRight, and image mode is switched on.
     */
    fun setRightBtnImageRes(ivRes: Int, contentDescRes: Int = 0) {
        binding.imgBtnRight.setImageResource(ivRes)
        binding.btnRight.contentDescription = if (contentDescRes == 0) null else context.getString(contentDescRes)
        setRightBtnMode(2)
    }

    /**
     * Switches to text mode, hiding the image variant.
     */
    fun setRightBtnText(text: String) {
        binding.textBtnRight.text = text
        setRightBtnMode(1)
    }

    fun setRightBtnTextFontSize(fontSize: Float) {
        // Assigning textSize calls TextView.setTextSize(float), so the value is in sp, while
        // setTitleTextSize takes pixels.
        binding.textBtnRight.textSize = fontSize
    }

    fun setRightBtnTextColor(color: String) {
        // Color.parseColor accepts strings such as "#RRGGBB" or "#AARRGGBB" and throws
        // IllegalArgumentException for any other string; nothing here catches it.
        binding.textBtnRight.setTextColor(Color.parseColor(color))
    }

    fun setTitleTextSize(size: Float) {
        binding.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
    }

    /**
     * Here the description goes on the image child, not on btnClose itself.
     */
    fun setCloseBtnImageRes(ivRes: Int, contentDescRes: Int = 0) {
        binding.imgBtnClose.setImageResource(ivRes)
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
        // Same parsing rules as setRightBtnTextColor apply.
        binding.textBtnClose.setTextColor(Color.parseColor(color))
    }

    // mode 1 shows the text button, 2 the image button, any other value hides both
    fun setCloseBtnMode(mode: Int) {
        when (mode) {
            1 -> {
                binding.imgBtnClose.visibility = View.GONE
                binding.textBtnClose.visibility = View.VISIBLE
            }
            2 -> {
                binding.imgBtnClose.visibility = View.VISIBLE
                binding.textBtnClose.visibility = View.GONE
            }
            else -> {
                binding.imgBtnClose.visibility = View.GONE
                binding.textBtnClose.visibility = View.GONE
            }
        }
    }

    /**
     * Refresh has a single image view, so setting the image also makes it visible.
     */
    fun setRefreshBtnImageRes(ivRes: Int, contentDescRes: Int = 0) {
        binding.btnRefresh.setImageResource(ivRes)
        binding.btnRefresh.contentDescription = if (contentDescRes == 0) null else context.getString(contentDescRes)
        binding.btnRefresh.visibility = View.VISIBLE
    }

    // mode 1 shows the text button, 2 the image button, any other value hides both
    fun setRightBtnMode(mode: Int) {
        when (mode) {
            1 -> {
                binding.imgBtnRight.visibility = View.GONE
                binding.textBtnRight.visibility = View.VISIBLE
            }
            2 -> {
                binding.imgBtnRight.visibility = View.VISIBLE
                binding.textBtnRight.visibility = View.GONE
            }
            else -> {
                binding.imgBtnRight.visibility = View.GONE
                binding.textBtnRight.visibility = View.GONE
            }
        }
    }

    /**
     * Unlike the right and close image setters, this leaves visibility unchanged.
     */
    fun setLeftBtnImageRes(ivRes: Int, contentDescRes: Int = 0) {
        binding.btnLeft.setImageResource(ivRes)
        binding.btnLeft.contentDescription = if (contentDescRes == 0) null else context.getString(contentDescRes)
    }

    /**
     * Hiding uses GONE, so a hidden button gives up its space; the same holds for the other
     * visibility setters.
     */
    fun setRefreshBtnVisible(visible: Boolean) {
        binding.btnRefresh.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setCloseBtnVisible(visible: Boolean) {
        binding.btnClose.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setRightBtnVisible(visible: Boolean) {
        binding.btnRight.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setLeftBtnVisible(visible: Boolean) {
        binding.btnLeft.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setRightCloseBtnVisible(visible: Boolean) {
        binding.btnRightClose.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setBackBtnVisible(visible: Boolean) {
        binding.btnBack.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setTitleContainerPadding(left: Int, top: Int, right: Int, bottom: Int) {
        binding.titleContainer.setPadding(left, top, right, bottom)
    }

    /**
     * Reusing an existing dispatcher keeps any JS listener and force flag when the native listener
     * is replaced.
     */
    private fun bindClickListener(key: String, view: View, listener: OnClickListener) {
        val dispatcher: ClickDispatcher
        if (listeners.containsKey(key)) {
            dispatcher = listeners[key]!!
            dispatcher.nativeListener = listener
        } else {
            dispatcher = ClickDispatcher(nativeListener = listener)
            listeners[key] = dispatcher
        }
        view.setOnClickListener(dispatcher)
    }

    /**
     * Keeps any native listener already on the dispatcher. forceUsing is written on every call, so
     * the latest JS binding decides whether native clicks are suppressed.
     */
    private fun bindJsClickListener(key: String, forceUsing: Boolean, view: View, jsListener: JsWidgetListener) {
        val dispatcher: ClickDispatcher
        if (listeners.containsKey(key)) {
            dispatcher = listeners[key]!!
            dispatcher.jsListener = jsListener
            dispatcher.jsWidgetId = key
        } else {
            dispatcher = ClickDispatcher(jsWidgetId = key, jsListener = jsListener)
            listeners[key] = dispatcher
        }
        dispatcher.forceUsingJsListener = forceUsing
        view.setOnClickListener(dispatcher)
    }
    /**
     * The view keeps the dispatcher, which then runs only the native listener; an unknown key does
     * nothing.
     */
    private fun clearJsListener(key: String) {
        if (listeners.containsKey(key)) {
            listeners[key]?.jsListener = null
            listeners[key]?.jsWidgetId = ""
            listeners[key]?.forceUsingJsListener = false
        }
    }
}
