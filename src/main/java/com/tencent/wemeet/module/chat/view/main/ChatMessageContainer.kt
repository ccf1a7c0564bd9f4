/*
 * Lays out one chat message as a header stacked above a content view, with retry and loading
 * status views placed beside the content. init(id) detaches the header and status views and either
 * rebinds the existing content view with the new id or passes the id to this container's view
 * model; the content view arrives through the MVVM child-change callbacks, and the ChatItemView
 * overrides fill in the header, alignment and status. onMeasure stacks the visible children
 * vertically, and onLayout centers the header and content as one block, aligns them by gravity and
 * sets the status views beside the content. Long-clicks on pinned content open a menu whose shown
 * and hidden callbacks toggle the content's expanded state, and a delay resolver can defer showing
 * the loading view.
 */
package com.tencent.wemeet.module.chat.view.main

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import com.tencent.wemeet.module.chat.R
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.ExtensionViewItem
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMView
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMViewGroup
import com.tencent.wemeet.sdk.appcommon.mvvm.ViewModelMetadata
import com.tencent.wemeet.sdk.appcommon.mvvm.viewModel
import com.tencent.wemeet.sdk.meeting.inmeeting.view.im.ChatItem
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import com.tencent.wemeet.sdk.view.gone
import com.tencent.wemeet.sdk.view.visible
import kotlin.math.max

@WemeetModule(name = "chat")
class ChatMessageContainer @JvmOverloads constructor(
    ctx: Context, attrs: AttributeSet? = null, style: Int = 0
) : ViewGroup(ctx, attrs, style), View.OnClickListener, View.OnLongClickListener,
    MessageListAdapter.DelayLoadResolver.DelayedLoadListener, MessageListAdapter.LongClickMenuListener.MenuCallback,
    MVVMViewGroup<ChatMessageContainer>, ChatItem.ChatItemView {

    /**
     * Id of the bound message, null until init runs; init compares against it to skip rebinding,
     * and resetState uses it to dismiss that message's menu.
     */
    private var messageId: String? = null

    private var longClickMenu: MessageListAdapter.LongClickMenuListener? = null
    /**
     * Looked up by setMessageInfo to find the callback registered for this container.
     */
    internal var messageList: ChatPanelRootView.TipPanel? = null
    private var delayLoadingResolver: MessageListAdapter.DelayLoadResolver? = null

    /**
     * The header and both status views stay referenced after resetState detaches them, so later
     * calls re-add them when their parent is null instead of inflating again.
     */
    private var header: ChatMessageHeader? = null
    private var retryView: View? = null
    private var loadingView: View? = null
    private var contentView: View? = null
    /**
     * Horizontal alignment of header and content; resetState restores CENTER_HORIZONTAL and
     * setAlignment switches it to START or END.
     */
    private var gravity = Gravity.CENTER_HORIZONTAL

    override val viewModelMetadata = ViewModelMetadata(561115051)

    override val viewParams = Variant.ofMap("template_type" to 2).variant

    init {
        // The container itself is not reported to accessibility services; its children still can
        // be.
        importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_NO
    }

    override fun generateLayoutParams(attrs: AttributeSet?): LayoutParams {
        return createLayoutParams(attrs)
    }

    /**
     * Routed through bindChildView so the inherited handling runs before the new content view is
     * recorded and bound.
     */
    override fun onChildViewsChangedIterate(item: ExtensionViewItem, parent: ChatMessageContainer) {
        bindChildView(item, parent)
    }

    override fun generateLayoutParams(p: LayoutParams): LayoutParams {
        return createLayoutParams(p)
    }

    override fun generateDefaultLayoutParams(): LayoutParams {
        return createDefaultLayoutParams()
    }

    /**
     * Runs before the children are iterated, so the old content view is removed and forgotten
     * before bindChildView records the new one.
     */
    override fun onChildViewsChangedStart() {
        resetState()
        contentView?.let {
            removeView(it)
            contentView = null
        }
    }

    fun setLongClickMenu(menu: MessageListAdapter.LongClickMenuListener) {
        longClickMenu = menu
    }

    fun setDelayLoadingResolver(resolver: MessageListAdapter.DelayLoadResolver) {
        delayLoadingResolver = resolver
    }

    fun setMessageList(list: ChatPanelRootView.TipPanel) {
        messageList = list
    }

    /**
     * Binding the same id twice does nothing. Otherwise the extra views are cleared, then an
     * existing content view gets the new id directly; with no content view the id goes to this
     * container's view model instead.
     */
    fun init(id: String) {
        if (id == messageId) {
            return
        }
        resetState()
        messageId = id
        contentView?.let {
            bindContentView(it)
        } ?: run {
            viewModel.handle(530719, Variant.ofString(id))
        }
    }

    /**
     * Must run while messageId still holds the previous id so that message's long-click menu is
     * the one dismissed. Views are only detached, not dropped, so their references survive for
     * reuse.
     */
    private fun resetState() {
        gravity = Gravity.CENTER_HORIZONTAL
        messageId?.let { longClickMenu?.dismissMenu(it) }
        header?.let { removeView(it) }
        retryView?.let { removeView(it) }
        loadingView?.let { removeView(it) }
    }

    /**
     * A content view that is not an MVVMView is logged and left unbound. The id is sent with
     * template type 2, the same value as viewParams.
     */
    private fun bindContentView(v: View) {
        val view = v as? MVVMView<*>
        if (view == null) {
            LoggerHolder.log(LogTag.LEVEL_ASSERT, LogTag.DEFAULT.name, null, null, "unknown_file", "unknown_method", 0)
            return
        }

        messageId?.let {
            view.viewModel.handle(
                822579,
                Variant.ofMap(
                    "ChatMsgBaseSetMsgIdFields_kStringSetMsgIdMsgId" to it,
                    "ChatMsgBaseSetMsgIdFields_kIntegerSetMsgIdTemplateType" to 2
                )
            )
        }

        val chatItem = v as ChatItem
        // The listener is cleared for items that are not pinned so a rebound view does not keep
        // the long-click behaviour of an earlier message.
        if (chatItem.isPinned) {
            v.setOnLongClickListener(this)
        } else {
            v.setOnLongClickListener(null)
        }
    }

    fun bindChildView(item: ExtensionViewItem, parent: ChatMessageContainer) {
        super.onChildViewsChangedIterate(item, parent)
        contentView = item.view
        bindContentView(item.view)
    }

    /**
     * Only MarginLayoutParams are accepted because onMeasure, onLayout and layoutChildAtTop cast
     * every child's params to that type; the generate methods above always produce it.
     */
    override fun checkLayoutParams(p: android.view.ViewGroup.LayoutParams?): Boolean {
        return p is MarginLayoutParams
    }

    protected fun createDefaultLayoutParams() = MarginLayoutParams(MarginLayoutParams.WRAP_CONTENT, MarginLayoutParams.WRAP_CONTENT)

    fun createLayoutParams(attrs: AttributeSet?) = MarginLayoutParams(context, attrs)

    protected fun createLayoutParams(p: LayoutParams) = MarginLayoutParams(p)

    // Measures against two thirds of the available width, or against the full spec when the width is UNSPECIFIED.
    private fun measureChildScaled(child: View, parentWidthMeasureSpec: Int, widthUsed: Int, parentHeightMeasureSpec: Int, heightUsed: Int) {
        val mode = MeasureSpec.getMode(parentWidthMeasureSpec)
        if (mode != MeasureSpec.UNSPECIFIED) {
            val parentWidth = MeasureSpec.getSize(parentWidthMeasureSpec)
            // For example an AT_MOST width of 900 becomes an AT_MOST width of 600, keeping the
            // parent's mode.
            val maxChildWidth = (parentWidth * (2 / 3f)).toInt()
            val scaledSpec = MeasureSpec.makeMeasureSpec(maxChildWidth, mode)
            measureChildWithMargins(child, scaledSpec, widthUsed, parentHeightMeasureSpec, heightUsed)
        } else {
            // With an UNSPECIFIED width there is no size to scale, so the full spec is used.
            measureChildWithMargins(child, parentWidthMeasureSpec, widthUsed, parentHeightMeasureSpec, heightUsed)
        }
    }

    /**
     * True only when v is a direct child that is not GONE; it scans all children on each call.
     */
    private fun isVisibleChild(v: View): Boolean = this.children.any {
        it.visibility != GONE && it == v
    }

    private fun isChildVisible(child: View): Boolean {
        // Unlike isVisibleChild this checks the parent link directly, so detached header or status
        // views are skipped during layout.
        return child.parent == this && child.visibility != GONE
    }

    private fun measureChildUnbounded(child: View) {
        val spec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.EXACTLY)
        child.measure(spec, spec)
    }

    /**
     * Each child gets the height already stacked as heightUsed, so later children see only the
     * remaining space. For example vertical padding 10, a 40px header and a 100px content view
     * give a total height of 150, and the width is the widest child plus its margins plus
     * horizontal padding.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (childCount == 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            return
        }

        // A content view being present decides whether status views are measured normally or
        // collapsed.
        val needScaled = contentView != null
        val paddingHorizontal = paddingLeft + paddingRight
        val paddingVertical = paddingTop + paddingBottom

        var mMaxWidth = 0
        var childState = 0
        var mTotalLength = paddingVertical

        var childHaveMeasure = 0
        for (index in 0 until childCount) {
            val child = getChildAt(index)
            if (child.visibility == GONE) {
                continue
            }
            // The content view is limited to two thirds of the width only while its isRead flag is
            // set; otherwise it is measured like any other child.
            if (child == contentView && (child as ChatItem).isRead) {
                measureChildScaled(child, widthMeasureSpec, paddingHorizontal, heightMeasureSpec, mTotalLength)
            } else if (isStatusView(child) && !needScaled) {
                // without a content view the status views collapse to zero size
                measureChildUnbounded(child)
                LoggerHolder.log(LogTag.LEVEL_ASSERT, LogTag.DEFAULT.name, null, null, "unknown_file", "unknown_method", 0)
            } else {
                measureChildWithMargins(child, widthMeasureSpec, paddingHorizontal, heightMeasureSpec, mTotalLength)
            }
            val childParams = child.layoutParams as MarginLayoutParams
            val childWidth = child.measuredWidth + childParams.leftMargin + childParams.rightMargin
            val childHeight = child.measuredHeight + childParams.topMargin + childParams.bottomMargin
            if (isVisibleChild(child)) {
                mTotalLength += childHeight
            } else {
                childHaveMeasure = max(childHaveMeasure, childHeight)
            }

            mMaxWidth = max(mMaxWidth, childWidth)
            childState = View.combineMeasuredStates(childState, child.measuredState)
        }

        mMaxWidth += paddingHorizontal
        // The result is never shorter than the tallest unstacked child plus vertical padding.
        mTotalLength = max(mTotalLength, childHaveMeasure + paddingVertical)

        // resolveSizeAndState clamps the wanted size to the spec and carries the too-small flags;
        // the height copy of the state is shifted into the height bits.
        var resultWidth = View.resolveSizeAndState(mMaxWidth, widthMeasureSpec, childState)
        var resultHeight = View.resolveSizeAndState(mTotalLength, heightMeasureSpec, childState shl MEASURED_HEIGHT_STATE_SHIFT)

        setMeasuredDimension(resultWidth, resultHeight)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        // First pass sums the heights and margins of the visible header and content so the block
        // can be centered vertically before anything is placed.
        var paddingVertical = 0

        getHeader()?.let {
            if (isChildVisible(it)) {
                val childParams = it.layoutParams as MarginLayoutParams
                paddingVertical += (it.measuredHeight + childParams.topMargin + childParams.bottomMargin)
            }
        }
        getContentView()?.let {
            if (isChildVisible(it)) {
                val childParams = it.layoutParams as MarginLayoutParams
                paddingVertical += (it.measuredHeight + childParams.topMargin + childParams.bottomMargin)
            }
        }

        val width = r - l
        // For example a 300px-tall container with no padding and a 140px block starts the header
        // at 80.
        var childTop = paddingTop + (b - t - paddingTop - paddingBottom - paddingVertical) / 2
        val layoutDirection = layoutDirection
        // START and END resolve to LEFT or RIGHT for the current direction so they match the cases
        // in layoutChildAtTop.
        val absoluteGravity = Gravity.getAbsoluteGravity(gravity, layoutDirection)

        getHeader()?.let {
            if (isChildVisible(it)) {
                childTop = layoutChildAtTop(it, childTop, width, absoluteGravity)
            }
        }
        getContentView()?.let {
            if (isChildVisible(it)) {
                childTop = layoutChildAtTop(it, childTop, width, absoluteGravity)
            }
        }

        // status view gravity is always start
        val statusGravity = Gravity.getAbsoluteGravity(Gravity.START, layoutDirection)
        val content = contentView
        // The retry view is centered vertically on the content and placed on the start side of it:
        // left in left-to-right layouts, right otherwise. It yields the horizontal space it takes,
        // width plus both margins, so the loading view can sit further out; without content it
        // goes to the origin and yields 0.
        val extMargins = getRetryView()?.let {
            if (isChildVisible(it)) {
                if (content != null) {
                    val lp = it.layoutParams as MarginLayoutParams
                    val width = it.measuredWidth
                    val height = it.measuredHeight
                    val cTop = content.top + (content.height - height) / 2
                    val bottom = cTop + height
                    // For example content.left 200, a 40px retry view and marginEnd 8 give a left
                    // edge of 152.
                    val cLeft = if (statusGravity == Gravity.LEFT) {
                        content.left - lp.marginEnd - width
                    } else {
                        content.right + lp.marginStart
                    }
                    val right = cLeft + width
                    it.layout(cLeft, cTop, right, bottom)
                    width + lp.marginStart + lp.marginEnd
                } else {
                    val width = it.measuredWidth
                    val height = it.measuredHeight
                    it.layout(0, 0, width, height)
                    0
                }
            } else {
                0
            }
        } ?: 0
        // The loading view follows the same rule as the retry view but is shifted by extMargins so
        // the two do not overlap; with the retry view hidden or absent the shift is 0.
        getLoadingView()?.let {
            if (isChildVisible(it)) {
                if (content == null) {
                    it.layout(0, 0, it.measuredWidth, it.measuredHeight)
                } else {
                    val lp = it.layoutParams as MarginLayoutParams
                    val width = it.measuredWidth
                    val height = it.measuredHeight
                    val cTop = content.top + (content.height - height) / 2
                    val bottom = cTop + height
                    val cLeft = if (statusGravity == Gravity.LEFT) {
                        content.left - lp.marginEnd - width - extMargins
                    } else {
                        content.right + lp.marginStart + extMargins
                    }
                    val right = cLeft + width
                    it.layout(cLeft, cTop, right, bottom)
                }
            }
        }
    }

    /**
     * Places the child at childTop plus its top margin and returns its bottom plus bottom margin,
     * which is the next child's top. Centering ignores the child's own margins: a width of 1000,
     * no padding and a 600px child give a left edge of 200. Any other gravity is logged and falls
     * back to paddingLeft.
     */
    private fun layoutChildAtTop(child: View, childTop: Int, width: Int, absoluteGravity: Int): Int {
        val lp = child.layoutParams as MarginLayoutParams
        val childWidth = child.measuredWidth
        val layoutChildTop = childTop + lp.topMargin
        val layoutChildBottom = layoutChildTop + child.measuredHeight

        val layoutChildLeft = when (absoluteGravity) {
            Gravity.CENTER_HORIZONTAL -> {
                val space = width - childWidth - paddingLeft - paddingRight
                paddingLeft + (space / 2)
            }

            Gravity.LEFT -> {
                paddingLeft + lp.leftMargin
            }

            Gravity.RIGHT -> {
                width - paddingRight - lp.rightMargin - childWidth
            }

            else -> {
                LoggerHolder.log(LogTag.LEVEL_ASSERT, LogTag.DEFAULT.name, null, null, "unknown_file", "unknown_method", 0)
                paddingLeft
            }
        }
        val layoutChildRight = layoutChildLeft + childWidth
        child.layout(layoutChildLeft, layoutChildTop, layoutChildRight, layoutChildBottom)

        return layoutChildBottom + lp.bottomMargin
    }

    /**
     * Returns null for an absent key instead of reading it.
     */
    private fun getStringOrNull(msgData: Variant.Map, key: String) = if (msgData.has(key)) msgData.getString(key) else null

    /**
     * Reuses the existing header, making it visible and re-adding it if resetState detached it;
     * otherwise inflates one without attaching and adds it. The send-to label reads the SendTo key
     * when no private label is present and the MyselfSendTo key when one is.
     */
    override fun setHeader(msgData: Variant.Map) {
        val header = this.header?.apply {
            visible()
            setSenderName(msgData.getString("ChatMsgBaseInfoFields_kStringBaseInfoNickName"))
            getStringOrNull(
                msgData,
                if (!msgData.has("ChatMsgBaseInfoFields_kStringBaseInfoPrivateLabel")) "ChatMsgBaseInfoFields_kStringBaseInfoSendTo"
                else "ChatMsgBaseInfoFields_kStringBaseInfoMyselfSendTo"
            ).let { setSendToLabel(it) }
            setReceiverName(msgData.getString("ChatMsgBaseInfoFields_kStringBaseInfoReceiverName"))
            setSay(getStringOrNull(msgData, "ChatMsgBaseInfoFields_kStringBaseInfoSay"))
            setPrivateChatLabel(getStringOrNull(msgData, "ChatMsgBaseInfoFields_kStringBaseInfoPrivateLabel"))
            setSayToMe(getStringOrNull(msgData, "ChatMsgBaseInfoFields_kStringBaseInfoSayToMe"))
            if (parent == null) {
                this@ChatMessageContainer.addView(this)
            }
        } ?: let {
            val view = LayoutInflater.from(context).inflate(R.layout.wm_chat_main_container_part_header, this, false) as ChatMessageHeader
            view.setSenderName(msgData.getString("ChatMsgBaseInfoFields_kStringBaseInfoNickName"))
            getStringOrNull(
                msgData,
                if (!msgData.has("ChatMsgBaseInfoFields_kStringBaseInfoPrivateLabel")) "ChatMsgBaseInfoFields_kStringBaseInfoSendTo"
                else "ChatMsgBaseInfoFields_kStringBaseInfoMyselfSendTo"
            ).let {
                view.setSendToLabel(it)
            }
            view.setReceiverName(msgData.getString("ChatMsgBaseInfoFields_kStringBaseInfoReceiverName"))
            view.setSay(getStringOrNull(msgData, "ChatMsgBaseInfoFields_kStringBaseInfoSay"))
            view.setPrivateChatLabel(getStringOrNull(msgData, "ChatMsgBaseInfoFields_kStringBaseInfoPrivateLabel"))
            view.setSayToMe(getStringOrNull(msgData, "ChatMsgBaseInfoFields_kStringBaseInfoSayToMe"))
            addView(view)
            view
        }
        this.header = header
    }

    /**
     * Layout is requested only when the alignment actually changes.
     */
    override fun setAlignment(isSelfMsg: Boolean) {
        val mask = if (isSelfMsg) Gravity.END else Gravity.START
        if (gravity != mask) {
            gravity = mask
            requestLayout()
        }
    }

    /**
     * Status is read only for the sender's own messages: value 1 marks loading, 3 marks error, any
     * other value neither. The retry view is reused or inflated, and its clicks reach onClick
     * through this listener.
     */
    override fun setMessageStatus(isSelfMsg: Boolean, msgData: Variant.Map) {
        var isLoading = false
        var isError = false
        if (isSelfMsg) {
            when (msgData.getInt("ChatMsgBaseInfoFields_kIntegerBaseInfoMsgStatus")) {
                1 -> isLoading = true
                3 -> isError = true
            }
        }
        if (isError) {
            val view = retryView?.apply {
                visible()
                if (parent == null) {
                    addView(this)
                }
            } ?: let {
                val view = LayoutInflater.from(context).inflate(R.layout.wm_chat_main_container_part_retry, this, false)
                addView(view)
                view
            }
            view.setOnClickListener(this)
            retryView = view
        } else {
            retryView?.let {
                it.gone()
            }
        }
        val chatItemView = contentView as? ChatItem
        // When the content item reports it can toggle for this loading state, the method stops
        // here and the loading view is left as it was.
        if (chatItemView?.canToggle(isLoading) == true) {
            return
        }
        val timestamp = chatItemView?.timestamp ?: 0L

        // With a positive timestamp the resolver decides whether loading shows now, and
        // onDelayedLoad shows it later; with no id or resolver it shows at once. A timestamp of 0
        // skips the resolver and shows loading directly.
        if (timestamp > 0) {
            isLoading = if (isLoading) {
                messageId?.let { delayLoadingResolver?.requestDelayedLoad(it, timestamp) } ?: true
            } else {
                // Leaving the loading state cancels any pending delayed show for this message.
                messageId?.let { delayLoadingResolver?.cancelDelay(it) }
                false
            }
        }
        if (isLoading) {
            showLoading()
        } else {
            loadingView?.let { it.gone() }
        }
    }

    /**
     * An unbound container reports an empty id.
     */
    override fun getMessageId(): String {
        return messageId.orEmpty()
    }

    /**
     * The data is dropped when no message list is set or it has no callback for this container.
     */
    override fun setMessageInfo(msgData: Variant.Map) {
        val list = messageList ?: return
        val callback = list.findCallback(this) ?: return
        callback.onUiDataChanged(msgData)
    }

    /**
     * Re-adds a detached loading view, or inflates one on first use, and keeps the reference for
     * later hiding.
     */
    private fun showLoading() {
        loadingView = loadingView?.apply {
            visible()
            if (parent == null) {
                addView(this)
            }
        } ?: LayoutInflater.from(context).inflate(R.layout.wm_chat_main_container_part_loading, this, false).apply {
            addView(this)
        }
    }

    private fun getHeader() = header

    private fun getContentView() = contentView

    private fun getRetryView() = retryView

    private fun getLoadingView() = loadingView

    /**
     * A click on the retry view sends an event to the content view's view model; clicks on other
     * views are ignored.
     */
    override fun onClick(v: View) {
        if (v == retryView) {
            val mvvmView = contentView as MVVMView<*>?
            mvvmView?.viewModel?.handle(731950)
        }
    }

    /**
     * Only the content view's long-click is consumed; this container is passed as the menu
     * callback, so onMenuShown and onMenuHidden follow.
     */
    override fun onLongClick(v: View): Boolean {
        if (v == contentView) {
            messageId?.let { id ->
                contentView?.let { longClickMenu?.showMenu(id, it, this) }
            }
            return true
        }
        return false
    }

    /**
     * Expands the content while the menu is shown and collapses it when hidden; content that is
     * not a ChatItem is ignored.
     */
    private fun setContentSelected(selected: Boolean) {
        (contentView as? ChatItem?)?.setExpanded(selected)
    }

    override fun onMenuShown() {
        setContentSelected(true)
    }

    override fun onMenuHidden() {
        setContentSelected(false)
    }

    override fun onDelayedLoad() {
        showLoading()
    }

    /**
     * Children show their pressed state at once rather than after the scroll-detection delay.
     */
    override fun shouldDelayChildPressedState() = false

    /**
     * The retry and loading views are the status views that collapse to zero size when no content
     * view exists.
     */
    private fun isStatusView(view: View): Boolean {
        return view == retryView || view == loadingView
    }

    companion object
}
