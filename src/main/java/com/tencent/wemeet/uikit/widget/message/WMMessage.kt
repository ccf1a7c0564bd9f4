/*
 * Banner view that shows an info icon, message text, an optional clickable action text and a close
 * button. Most of its public settings are delegated properties that reach child views through
 * findViewById lambdas. Construction first inflates the base layout, unless a subclass opts out
 * and inflates its own in initLayout. It then reads XML attributes through those delegates and
 * wires the close button to hide the banner. Last, it styles the background, icon and text from
 * MessageUiLoader data for the current type. Inflation and initLayout come before loadAttributes
 * so that the delegates' lookups can find the child views.
 */
package com.tencent.wemeet.uikit.widget.message

import android.content.Context
import android.text.method.MovementMethod
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.tencent.wemeet.sdk.uikit.util.GravityBinding
import com.tencent.wemeet.sdk.uikit.util.toDelegate
import com.tencent.wemeet.uikit.R
import com.tencent.wemeet.uikit.binding.BooleanPropertyDelegate
import com.tencent.wemeet.uikit.binding.ClickListenerDelegate
import com.tencent.wemeet.uikit.binding.MessageTypeDelegate
import com.tencent.wemeet.uikit.binding.TextLinkClickDelegate
import com.tencent.wemeet.uikit.binding.TextProperty
import com.tencent.wemeet.uikit.binding.TextViewUtil
import com.tencent.wemeet.uikit.loader.message.MessageUiLoader
import com.tencent.wemeet.uikit.theme.Theme
import com.tencent.wemeet.uikit.theme.ThemeAware
import com.tencent.wemeet.uikit.theme.ThemeManager
import com.tencent.wemeet.uikit.widget.button.WMIconImageButton
import com.tencent.wemeet.uikit.widget.text.WMTextLink

/**
 * The init block calls the open initLayout and onRefreshTheme, so subclass overrides run before
 * the subclass's own property initializers; a subclass field that is assigned there and also has
 * an initializer would be reset afterwards.
 */
@Suppress("LeakingThis")
open class WMMessage(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int,
    // 为 false 时不加载基类布局,由子类自行加载
    inflateSuper: Boolean,
) : ConstraintLayout(context, attrs, defStyleAttr), ThemeAware {
    /**
     * Captured from ThemeManager once, when the view is constructed.
     */
    override var currentTheme: Theme = ThemeManager.currentTheme

    /**
     * 当显示信息图标
     */
    private val showInfoIconDelegate = BooleanPropertyDelegate { findViewById<View>(R.id.ivInfo) }
    var showInfoIcon: Boolean by showInfoIconDelegate

    /**
     * 消息的文本信息
     */
    private val messageTextDelegate = TextProperty { findViewById<TextView>(R.id.tvMessage) }
    var messageText: CharSequence by messageTextDelegate

    /**
     * 消息文本的 MovementMethod 设定
     */
    private val messageTextMovementMethodDelegate = MovementMethodObserver(null, this)
    /**
     * Starts as null; each later assignment is pushed to tvMessage by MovementMethodObserver.
     */
    var messageTextMovementMethod: MovementMethod? by messageTextMovementMethodDelegate

    /**
     * 可点击的文本信息
     */
    private val actionTextDelegate = TextLinkClickDelegate({ findViewById<WMTextLink>(R.id.tvAction) }) {
        actionTextClickListener?.invoke(it)
    }
    var actionText: String by actionTextDelegate

    /**
     * 点击事件的监听对象
     */
    var actionTextClickListener: ((view: View) -> Unit)? = null

    /**
     * 显示可点击的文本
     */
    private val showActionTextDelegate = BooleanPropertyDelegate { findViewById<View>(R.id.tvAction) }
    var showActionText: Boolean by showActionTextDelegate

    /**
     * 显示关闭按钮
     */
    private val showCloseIconDelegate = BooleanPropertyDelegate { findViewById<View>(R.id.closeBtn) }
    var showCloseIcon: Boolean by showCloseIconDelegate

    /**
     * 关闭按钮的点击事件监听
     */
    private val closeBtnClickListenerDelegate =
        ClickListenerDelegate { findViewById<View>(R.id.closeBtn) }
    var closeBtnClickListener: OnClickListener? by closeBtnClickListenerDelegate

    /**
     * 消息的类型 info: 信息 warning: 警告 error: 错误 success: 成功
     */
    private val typeDelegate = MessageTypeDelegate { this }
    /**
     * The delegate is given the view itself; onRefreshTheme reads this value to choose the
     * background, icon and text style.
     */
    var type: MessageType by typeDelegate

    /**
     * 消息文本的对齐方式
     */
    private val messageTextGravityDelegate = GravityBinding { findViewById<TextView>(R.id.tvMessage) }.toDelegate()
    /**
     * Private, so it is only set from the message_text_gravity XML attribute.
     */
    private var messageTextGravity: Int by messageTextGravityDelegate

    constructor(context: Context) : this(context, null)

    /**
     * Inflates the base layout; defStyleAttr is 0.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0, true)

    init {
        // Subclasses such as WMMessageEx pass false and inflate their own layout in initLayout.
        if (inflateSuper) {
            inflate(context, R.layout.wm_uikit_message, this)
        }
        initTheme()
        initLayout()
        loadAttributes(context, attrs)
        // The button gets a single OnClickListener, so a later setOnClickListener on it replaces
        // this hide-on-click behaviour.
        bindCloseButton()
        // Runs last, so it styles the banner for the type just read from the attributes.
        onRefreshTheme()
    }

    override fun onAttached() {
        super.onAttached()
    }

    override fun onDetach() {
        super.onDetach()
    }

    override fun onThemeChanged() {
        super.onThemeChanged()
    }

    override fun onRefreshTheme() {
        super.onRefreshTheme()
        // Per-type data: icon path, text size, colour, style and line-spacing multiplier.
        val uiData = MessageUiLoader.getUiData(type)
        background = MessageUiLoader.getBackgroundDrawable(type)
        ThemeManager.imageLoader
            .loadImage(context, findViewById(R.id.ivInfo), uiData.iconPath)
        TextViewUtil.applyTextStyle(
            findViewById(R.id.tvMessage),
            uiData.textSize,
            uiData.textColor,
            null,
            style = uiData.textStyle, lineSpacing = uiData.textLineSpacingMulti
        )
    }

    override fun initTheme() {
        super.initTheme()
    }

    /**
     * Hook that does nothing here; it runs after optional inflation and before attributes are
     * loaded.
     */
    open fun initLayout(){}

    private fun loadAttributes(context: Context, attrs: AttributeSet?) {
        // The TypedArray must be recycled at the end of this method.
        val ta = context.obtainStyledAttributes(attrs, R.styleable.WMMessage)
        showInfoIcon = ta.getBoolean(R.styleable.WMMessage_message_show_info_icon, true)
        // A missing attribute gives null, which becomes an empty string.
        messageText = ta.getString(R.styleable.WMMessage_message_text).orEmpty()
        actionText = ta.getString(R.styleable.WMMessage_message_action_text).orEmpty()
        // The action text is shown only when the attribute gave non-empty text; an absent
        // attribute gives "" and hides it.
        showActionText = !actionText.isEmpty()
        showCloseIcon = ta.getBoolean(R.styleable.WMMessage_message_show_close_icon, false)
        // The enum attribute is read as an ordinal, defaulting to INFO; for example, 2 gives
        // ERROR, and a value above 3 throws.
        type = MessageType.fromOrdinal(ta.getInt(R.styleable.WMMessage_message_type, MessageType.INFO.ordinal))
        messageTextGravity = ta.getInt(R.styleable.WMMessage_message_text_gravity, Gravity.START or Gravity.TOP)
        ta.recycle()
    }

    private fun bindCloseButton() {
        findViewById<WMIconImageButton>(R.id.closeBtn).setOnClickListener { onCloseClick(this, it) }
    }

    private fun onCloseClick(message: WMMessage, source: View) {
        // GONE also frees the banner's layout space, and nothing here makes it visible again.
        message.visibility = GONE
    }
}
