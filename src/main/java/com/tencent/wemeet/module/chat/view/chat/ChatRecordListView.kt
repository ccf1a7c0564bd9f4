/*
 * Shows a list of in-meeting chat records, built from Variant maps, as a RecyclerView with one row
 * layout per message kind. Updates come in through onMessagesUpdated, which appends rows, replaces
 * or removes a single row, or deletes rows according to update_type, and keeps a private
 * AdapterImpl in sync. AdapterImpl picks a holder from msg_type and layout_type and wraps every
 * non-tip row in a shared container layout. Each holder binds the common header first and then its
 * own content, and user actions reach the host through the optional ChatRecordCallback. The shared
 * selectedPosition is set by a long press on a text or file row and cleared when the text menu is
 * dismissed, with a rebind each time so the highlight follows it.
 */
package com.tencent.wemeet.module.chat.view.chat

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.View
import android.view.ViewStub
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.annotation.CallSuper
import androidx.annotation.LayoutRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.tencent.wemeet.ktextensions.setOnThrottleClickListener
import com.tencent.wemeet.ktextensions.startActivityWithNotFound
import com.tencent.wemeet.module.chat.R
import com.tencent.wemeet.module.chat.view.im.FileInfo
import com.tencent.wemeet.module.chat.view.im.ImageInfo
import com.tencent.wemeet.module.chat.view.im.MaskImageView
import com.tencent.wemeet.module.chat.view.MessageItemModels.MessageItem
import com.tencent.wemeet.module.chat.view.menu.ChatMessageMenu
import com.tencent.wemeet.module.chat.view.util.ChatFileIconHelper
import com.tencent.wemeet.sdk.appcommon.Statistics
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.base.widget.list.InflaterListAdapter
import com.tencent.wemeet.sdk.base.widget.list.ListViewHolder
import com.tencent.wemeet.sdk.meeting.inmeeting.view.MessageMenuPopup
import com.tencent.wemeet.sdk.meeting.inmeeting.view.im.ChatImageUtil
import com.tencent.wemeet.sdk.util.ClipboardHelper
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import com.tencent.wemeet.sdk.view.setVisible

/**
 * 会议中聊天记录要弹出聊天记录列表
 */
@WemeetModule(name = "chat")
class ChatRecordListView : RecyclerView {
    /**
     * The only constructor takes an AttributeSet, so the view is meant to be created from a layout
     * file.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    companion object {

        private fun normalizeNewlines(text: String): String {
            // "\r\n" becomes one '\n', and any remaining '\r' becomes its own '\n'.
            return text.replace("\r\n", "\n").replace('\r', '\n')
        }

        // Joins the item_content strings of every element in order, after newline normalization,
        // into one text. Elements whose type key equals 2 get a UrlSpan covering exactly their own
        // text, so a link is clickable only over its own span. For tip text no spans are added and
        // a plain String is returned, so tips never hold clickable links. An empty list gives an
        // empty text.
        fun buildText(content: Variant.List, isTipText: Boolean, contentKey: String, typeKey: String): CharSequence {
            val sb = SpannableStringBuilder()
            for (item in content) {
                // start is taken before the append, so the span range [start, end) covers just
                // this element; for example, "see " then "abc" gives a span from 4 to 7.
                val start = sb.length
                val itemInfo = item.asMap()
                val text = normalizeNewlines(itemInfo.getString(contentKey))
                sb.append(text)
                if (!isTipText) {
                    val end = sb.length
                    when (itemInfo.getInt(typeKey)) {
                        2 -> sb.setSpan(UrlSpan(text), start, end, android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                }
            }
            // Converting to String keeps only the characters; the span-carrying builder is
            // returned only for message text.
            val result: CharSequence = if (isTipText) sb.toString() else sb
            return result
        }

        // Used by TextHolder, where LinkMovementMethod makes the UrlSpans respond to taps.
        fun buildItemText(content: Variant.List): CharSequence = buildText(content, false, "item_content", "item_type")

        // Used by HeaderHolder2 for tip rows, which therefore carry no links.
        fun buildTipText(content: Variant.List): CharSequence = buildText(content, true, "item_content", "item_type")
    }

    /**
     * Link span for a message element; it opens the normalized address with an ACTION_VIEW intent
     * when tapped.
     */
    private class UrlSpan(url: String) : ClickableSpan() {

        /**
         * Normalized once at construction, so each click reuses the same string.
         */
        private val url = normalizeUrl(url)

        private fun normalizeUrl(value: String): String {
            if (value.startsWith("http://", ignoreCase = true)) {
                return value
            }
            if (value.startsWith("https://", ignoreCase = true)) {
                return value
            }
            return when (Uri.parse(value).scheme) {
                null -> "http://$value"
                else -> value
            }
        }

        /**
         * Overrides the default link drawing with a fixed opaque color and an underline, whatever
         * the TextView's own link color is.
         */
        override fun updateDrawState(paint: TextPaint) {
            paint.color = 0xFF3940EE.toInt()
            paint.isUnderlineText = true
        }

        /**
         * Uses the startActivityWithNotFound helper, so the host view's context launches the
         * viewer through that helper rather than by calling startActivity directly.
         */
        override fun onClick(widget: View) {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            widget.context.startActivityWithNotFound(intent)
        }
    }

    /**
     * Menu listener created per long press on a text row; it captures the row's text at the time
     * of the press, so a later rebind does not change what gets copied.
     */
    private inner class MenuActions(private val mText: String) : MessageMenuPopup.OnMenuActionListener {

        /**
         * Only action 1 is handled: it logs the statistic, copies the captured text and tells the
         * callback; other action ids do nothing.
         */
        override fun onActionSelected(actionId: Int) {
            when (actionId) {
                1 -> {
                    Statistics.stat(
                        "meetingpage_impanel_null_message_copy_null_click",
                        mapOf("situation" to "2")
                    )
                    ClipboardHelper.copyText(context, mText)
                    callback?.onCopy()
                }
            }
        }

        /**
         * Clears the shared selection before notifying, so the rebind of the old row sees
         * selectedPosition as NO_POSITION and drops its selected state.
         */
        override fun onDismiss() {
            val position = selectedPosition
            selectedPosition = RecyclerView.NO_POSITION
            if (position != RecyclerView.NO_POSITION) {
                getAdapterImpl().notifyItemChanged(position)
            }
        }
    }

    /**
     * Sets up the list once: a vertical linear layout and a fresh AdapterImpl that getAdapterImpl
     * later relies on.
     */
    init {
        layoutManager = LinearLayoutManager(context)
        // With no item animator, notifyItemChanged rebinds a row in place without a change
        // animation.
        itemAnimator = null
        adapter = AdapterImpl()
        // Keeps the view's own drawing pass enabled.
        setWillNotDraw(false)
    }

    /**
     * The cast holds only while the adapter set in init is still in place; installing a different
     * adapter would make every caller of this method fail with a ClassCastException.
     */
    private fun getAdapterImpl(): AdapterImpl {
        return getAdapter() as ChatRecordListView.AdapterImpl
    }

    /**
     * Host hooks reached from the rows: image taps, open-app taps, file taps and a completed copy
     * from the text menu. Every call site uses a null-safe call, so with no callback set these
     * actions are simply dropped.
     */
    interface ChatRecordCallback {
        fun onImageClick(imageInfo: ImageInfo)
        fun onOpenAppClick(info: Variant.Map)
        fun onFileClick(info: Variant.Map)
        fun onCopy()
    }

    private inner class AdapterImpl : InflaterListAdapter<Variant.Map>() {
        /**
         * Replaces the row and rebinds it in full, since the holders draw nothing on a payload
         * rebind.
         */
        fun updateItem(position: Int, item: Variant.Map) {
            setItem(position, item)
            notifyItemChanged(position)
        }

        /**
         * msg_type 1 is checked first and wins over any layout_type; for example, msg_type 1 with
         * layout_type 4 gives 0, a tip row. Otherwise layout_type 4 gives 1 (text), 7 gives 3
         * (open app), 8 gives 4 (file), and every other layout_type, or none at all, gives 2
         * (image).
         */
        override fun getItemViewType(position: Int): Int {
            val item = getItem(position)
            when {
                item.has("msg_type") && item.get("msg_type").asInt() == 1 -> {
                    return 0
                }
                item.has("layout_type") -> {
                    val type = item.getInt("layout_type")
                    return when (type) {
                        4 -> {
                            1
                        }
                        7 -> {
                            // open application
                            3
                        }
                        8 -> {
                            // file
                            4
                        }
                        else -> {
                            2
                        }
                    }
                }
                else -> {
                    return 2
                }
            }
        }

        /**
         * Inflates the shared row container and swaps the given content layout into its
         * stubContent ViewStub. The layout resource must be set before inflate(), and a ViewStub
         * can be inflated only once, so each call builds a new container.
         */
        private fun inflateContainer(inflater: InflaterListAdapter.ItemInflater, @LayoutRes itemLayoutId: Int): View {
            val container = inflater.inflate(R.layout.wm_chat_record_item_container)
            val content = container.findViewById<ViewStub>(R.id.stubContent)
            content.layoutResource = itemLayoutId
            content.inflate()
            return container
        }

        /**
         * View types 1 to 4 get the container with their content part; anything else, in practice
         * type 0, gets the bare tip layout with no header.
         */
        override fun createItemHolder(inflater: InflaterListAdapter.ItemInflater, viewType: Int): ListViewHolder<Variant.Map> {
            return when (viewType) {
                1 -> TextHolder(inflateContainer(inflater, R.layout.wm_chat_record_item_part_message))
                2 -> ImageHolder(inflateContainer(inflater, R.layout.wm_chat_record_item_part_image))
                3 -> OpenAppHolder(inflateContainer(inflater, R.layout.wm_chat_record_item_part_open_app))
                4 -> FileHolder(inflateContainer(inflater, R.layout.wm_chat_record_item_part_file))
                else -> HeaderHolder2(inflater.inflate(R.layout.wm_chat_record_item_tip))
            }
        }
    }

    /**
     * Tip rows: the inflated root itself must be the TextView, because the bind casts itemView
     * directly.
     */
    private inner class HeaderHolder2(itemView: View) : ListViewHolder<Variant.Map>(itemView) {

        override fun onBind(position: Int, item: Variant.Map) {
            bindTipItem(position, item)
        }

        @CallSuper
        protected open fun bindTipItem(position: Int, item: Variant.Map) {
            (itemView as TextView).text = buildTipText(item.get("msg_content").asList())
        }

    }

    /**
     * Base for every container-based row. It fills the shared header from the row map, and
     * subclasses call super first so the header is always set before their own content.
     */
    internal abstract inner class HeaderHolder(itemView: View) : ListViewHolder<Variant.Map>(itemView) {

        override fun onBind(position: Int, item: Variant.Map) {
            bindItemView(position, item)
        }

        @CallSuper
        protected open fun bindItemView(position: Int, item: Variant.Map) {
            // itemHeader is looked up in the inflated row on every bind rather than cached.
            val headerView = itemView.findViewById<ChatItemHeaderView>(R.id.itemHeader)

            headerView.setTimeLabel(item.getString("msg_format_time"))
            headerView.setSendToLabel(item.getString("send_to_label"))
            headerView.setPrivateChatLabel(item.getString("private_chat_label"))
            // Sender and receiver names are passed together with their color values from the same
            // map.
            headerView.setSenderName(item.getString("msg_sender"), item.getInt("sender_color"))
            headerView.setReceiverName(item.getString("msg_receiver"), item.getInt("receiver_color"))
        }
    }

    /**
     * Image rows: header, then the first image of the message, then the send-status views.
     */
    internal inner class ImageHolder(itemView: View) : HeaderHolder(itemView) {
        override fun onBind(position: Int, item: Variant.Map) {
            bindItemView(position, item)
        }

        /**
         * ImageInfo.parseList reads the image list from the whole row map.
         */
        override fun bindItemView(position: Int, item: Variant.Map) {
            super.bindItemView(position, item)
            bindImage(ImageInfo.parseList(item))
            updateSendStatus(item.getInt("message_status"), item.getBoolean("msg_is_self"))
        }

        /**
         * Takes only the first image, and returns early if there is none, in which case the view
         * keeps whatever a recycled bind left in it. The branches run in order: the sender's local
         * original file, then a downloaded thumbnail, then loading the thumbnail URL with a
         * progress overlay, and finally a placeholder for damaged images.
         */
        private fun bindImage(list: ArrayList<ImageInfo>) {
            val imageInfo = list.firstOrNull() ?: return
            val imageView = itemView.findViewById<MaskImageView>(R.id.ivMsgImage)
            val progress = itemView.findViewById<LinearLayout>(R.id.progressRecord)

            val context = this@ChatRecordListView.context
            when {
                // A local original is used only for the sender's own image with a path present;
                // its progress overlay is hidden and a tap reports the image.
                imageInfo.isSender && imageInfo.sendOrigPath.isNotEmpty() -> {
                    progress.setVisibility(View.GONE)
                    ChatImageUtil.loadThumbnail(
                        context, imageView,
                        imageInfo.sendOrigPath, imageInfo.origWidth, imageInfo.origHeight
                    )
                    imageView.setOnClickListener {
                        onImageViewClick(this, imageInfo, it)
                    }
                }
                // The thumbnail is shown from disk only when its download status equals
                // ChatImageUtil.sampleFactor; otherwise it falls through to the URL branch.
                imageInfo.thumbDownloadStatus == ChatImageUtil.sampleFactor && imageInfo.thumbPath.isNotEmpty() -> {
                    progress.setVisibility(View.GONE)
                    ChatImageUtil.loadThumbnail(
                        context, imageView,
                        imageInfo.thumbPath, imageInfo.thumbWidth, imageInfo.thumbHeight
                    )
                    imageView.setOnClickListener {
                        onImageRecordClick(this, imageInfo, it)
                    }
                }
                // Only this branch shows the progress layout; ImageLoadListener receives the
                // progress view, image view, info and holder so it can act when the load finishes.
                imageInfo.thumbUrl.isNotEmpty() -> {
                    progress.setVisibility(View.VISIBLE)
                    ChatImageUtil.applyPlaceholderLayout(progress)
                    Glide.with(this@ChatRecordListView.context)
                        .load(imageInfo.thumbUrl)
                        .listener(ImageLoadListener(progress, imageView, imageInfo, this))
                        .into(imageView)
                }
                else -> {
                    // With no usable source, the damaged-thumbnail drawable is shown at
                    // placeholder size.
                    progress.setVisibility(View.GONE)
                    imageView.setImageResource(R.drawable.wm_ic_thumb_damaged)
                    ChatImageUtil.applyPlaceholderSize(imageView)
                }
            }
        }

        private fun onImageViewClick(holder: ImageHolder, imageInfo: ImageInfo, view: View) {
            holder.notifyImageClick(imageInfo)
        }

        private fun onImageRecordClick(holder: ImageHolder, imageInfo: ImageInfo, view: View) {
            holder.notifyImageClick(imageInfo)
        }

        /**
         * Both image click paths end here and forward the ImageInfo to the host callback.
         */
        internal fun notifyImageClick(imageInfo: ImageInfo) {
            callback?.onImageClick(imageInfo)
        }

        /**
         * Only statuses 2 and 3 change anything. 2 shows the image and hides the failure layout; 3
         * ties both views to isSender, so a failed image from someone else is hidden entirely. Any
         * other status leaves both views as a recycled bind left them.
         */
        private fun updateSendStatus(status: Int, isSender: Boolean) {
            val msgImage = itemView.findViewById<MaskImageView>(R.id.ivMsgImage)
            val failLayout = itemView.findViewById<View>(R.id.layoutSendFail)
            when (status) {
                2 -> {
                    msgImage.visibility = View.VISIBLE
                    failLayout.visibility = View.GONE
                }
                3 -> {
                    msgImage.setVisible(isSender)
                    failLayout.setVisible(isSender)
                }
            }
        }
    }

    /**
     * Text rows: the header, linked message text, selection state and a long-press copy menu.
     */
    private inner class TextHolder(itemView: View) : HeaderHolder(itemView) {

        override fun onBind(position: Int, item: Variant.Map) {
            bindItemView(position, item)
        }

        override fun bindItemView(position: Int, item: Variant.Map) {
            super.bindItemView(position, item)
            val textView = itemView.findViewById<TextView>(R.id.tvMsgText)
            textView.text = buildItemText(item.get("msg_content").asList())
            // Compares the bound position with the shared selection, so only the long-pressed row
            // is drawn selected.
            textView.isSelected = selectedPosition == position
            // Without LinkMovementMethod the UrlSpans built by buildItemText would not receive
            // taps.
            textView.movementMethod = LinkMovementMethod.getInstance()
            textView.setOnLongClickListener {
                onTextLongClick(this, it)
            }
            updateSendStatus(item.getInt("message_status"), item.getBoolean("msg_is_self"))
        }

        /**
         * Stores the holder's layout position as the selection, rebinds that row to show it, and
         * opens the menu anchored on the pressed view. It returns true even when view is null, so
         * the long press is always consumed.
         */
        private fun onTextLongClick(holder: TextHolder, view: View?): Boolean {
            view?.let {
                selectedPosition = holder.layoutPosition
                val adapter = getAdapterImpl()
                adapter.notifyItemChanged(selectedPosition)
                // The text is flattened to a String here, so spans are not part of what gets
                // copied.
                val text = (view as TextView).text.toString()
                val menuActions = MenuActions(
                    text
                )
                MessageMenuPopup.showAt(it, 1, menuActions)
            }
            return true
        }

        /**
         * Like the image version, but only the failure layout is touched: status 2 hides it,
         * status 3 shows it only for the sender, and other statuses leave it unchanged.
         */
        private fun updateSendStatus(status: Int, isSender: Boolean) {
            val failLayout = itemView.findViewById<View>(R.id.layoutSendFail)
            when (status) {
                2 -> {
                    failLayout.visibility = View.GONE
                }
                3 -> {
                    failLayout.setVisible(isSender)
                }
            }
        }
    }

    /**
     * File rows: file name, size, icon and download progress, with a tap that reports the file and
     * a long press that opens a message menu.
     */
    internal inner class FileHolder(itemView: View) : HeaderHolder(itemView) {
        /**
         * Replaced by a new ChatMessageMenu on each long press.
         */
        internal var menu : ChatMessageMenu? = null

        override fun onBind(position: Int, item: Variant.Map) {
            bindItemView(position, item)
        }


        override fun bindItemView(position: Int, item: Variant.Map) {
            super.bindItemView(position, item)
            val fileInfo = FileInfo.fromMap(item)
            // Missing msg_id falls back to an empty string and missing message_status falls back
            // to 0; msg_type and msg_is_self are read without a presence check.
            val messageItem = MessageItem(
                item,
                item.getBoolean("msg_is_self"),
                if (item.has("msg_id")) item.getString("msg_id") else "",
                item.getInt("msg_type"),
                if (item.has("message_status")) item.getInt("message_status") else 0
            )
            bindFile(fileInfo, item, messageItem)
        }

        fun bindFile(
            info: FileInfo,
            data: Variant.Map,
            messageItem: MessageItem
        ) {
            val tvRecordFileName: TextView = itemView.findViewById(R.id.tvRecordFileName)
            val ivRecordFile: ImageView = itemView.findViewById(R.id.ivRecordFile)
            val tvRecordFileSize: TextView = itemView.findViewById(R.id.tvRecordFileSize)
            val recordFileLayout: ConstraintLayout = itemView.findViewById(R.id.recordFileLayout)
            val pbProgressBar: ProgressBar = itemView.findViewById(R.id.recordProgress)
            // Scales the fractional progress to a 0-100 bar and truncates it; for example, 0.456
            // becomes 45.
            pbProgressBar.progress = (info.progressValue * 100).toInt()
            pbProgressBar.setVisible(info.progressVisible)
            ivRecordFile.background = ChatFileIconHelper.getFileIcon(itemView.context, info.iconType)
            tvRecordFileName.text = info.title
            tvRecordFileSize.text = info.subTitle
            // Uses the throttled click helper, and passes the raw row map rather than the parsed
            // FileInfo to the callback.
            recordFileLayout.setOnThrottleClickListener {
                callback?.onFileClick(data)
            }
            // Stores the MessageItem on the layout's tag, so code holding only the view can reach
            // the message.
            recordFileLayout.tag = messageItem
            recordFileLayout.setOnLongClickListener {
                return@setOnLongClickListener onFileLongClick(recordFileLayout, this, messageItem)
            }
        }

        /**
         * Highlights the file layout, records the selection and rebinds that position, then builds
         * the menu for the message. It always returns true, so the press never also counts as a
         * click.
         */
        private fun onFileLongClick(
            recordFileLayout: ConstraintLayout,
            holder: FileHolder,
            messageItem: MessageItem
        ): Boolean {
            updateBackground(true, recordFileLayout)
            selectedPosition = holder.layoutPosition
            val adapter = getAdapterImpl()
            adapter.notifyItemChanged(selectedPosition)
            holder.showMenu(recordFileLayout, messageItem)
            return true
        }

        /**
         * Creates a new ChatMessageMenu each time, passes it the message through handleTagInfo,
         * and registers listeners for menu callbacks, detach of the anchor view and menu
         * dismissal, all of them tied to this holder.
         */
        private fun showMenu(v: View, messageItem: MessageItem) {
            menu = ChatMessageMenu(context, 0)
            menu?.setCallback(ChatMenuListener(this, v))
            menu?.handleTagInfo(messageItem)
            v.addOnAttachStateChangeListener(ChatMenuDetachListener(this))
            menu?.setDismissListener(ChatMenuHideListener(this, v))
        }

        /**
         * Switches between the selected and normal file background; true gives the selected
         * drawable.
         */
        internal fun updateBackground(isActivated: Boolean, v: View) {
            if (isActivated) {
                v.setBackgroundResource(R.drawable.wm_chat_message_file_select_bg)
            } else {
                v.setBackgroundResource(R.drawable.wm_chat_message_file_bg)
            }
        }

    }

    /**
     * Open-application rows: title, description, optional image, app icon and name, with a tap
     * that forwards the whole row.
     */
    private inner class OpenAppHolder(itemView: View) : HeaderHolder(itemView) {
        /**
         * The views are looked up once when the holder is created and reused on every bind.
         */
        private val titleView = itemView.findViewById<TextView>(R.id.tvTitle)
        private val descView = itemView.findViewById<TextView>(R.id.tvDesc)
        private val imageView = itemView.findViewById<ImageView>(R.id.ivImage)
        private val appIconView = itemView.findViewById<ImageView>(R.id.ivAppIcon)
        private val appNameView = itemView.findViewById<TextView>(R.id.tvAppName)

        override fun onBind(position: Int, item: Variant.Map) {
            bindItemView(position, item)
        }

        override fun bindItemView(position: Int, item: Variant.Map) {
            super.bindItemView(position, item)

            // Rows must be layout 7 with a non-empty msg_content list; the first element
            // must be a map. Otherwise the bind stops after the header, and title, image
            // and click listener keep their recycled values.
            if (!item.has("layout_type")
                || item.getInt("layout_type") != 7
                || !item.has("msg_content") // 启动本地的app
                || item.get("msg_content").type() != Variant.TYPE_LIST
                || item.get("msg_content").asList().sizeDeprecated() == 0
            ) {
                LoggerHolder.log(
                    LogTag.LEVEL_ASSERT, LogTag.DEFAULT.name,
                    "chat record list item open app data invalid", null,
                    "unknown_file", "unknown_method", 0
                )
                return
            }
            // Only the first element of msg_content is read; any further elements are ignored.
            item.get("msg_content").asList().get(0).let {
                if (it.type() != Variant.TYPE_MAP) {
                    LoggerHolder.log(
                        LogTag.LEVEL_ASSERT, LogTag.DEFAULT.name,
                        "chat record list item msg_content data invalid", null,
                        "unknown_file", "unknown_method", 0
                    )
                    return
                }
                val value = it.asMap()
                // A missing title, description or icon_name key shows an empty string instead of
                // leaving recycled text.
                titleView.text = if (value.has("title")) value.getString("title") else ""
                descView.text = if (value.has("description")) value.getString("description") else ""
                appNameView.text = if (value.has("icon_name")) value.getString("icon_name") else ""
                // An image is loaded only when "image" is a string and non-empty;
                // otherwise the view is hidden so a recycled image cannot show.
                if (value.has("image") && value.get("image").type() == Variant.TYPE_STRING && value.get("image")
                        .asString().isNotEmpty()
                ) {
                    imageView.visibility = View.VISIBLE
                    Glide.with(imageView).load(value.getString("image")).into(imageView)
                } else {
                    imageView.visibility = View.GONE
                }

                // The app icon follows the same rule as the image: it is loaded only for a
                // non-empty string value and hidden otherwise.
                if (value.has("icon_url") && value.get("icon_url").type() == Variant.TYPE_STRING && value.get("icon_url")
                        .asString().isNotEmpty()
                ) {
                    appIconView.visibility = View.VISIBLE
                    val iconUrl: String = value.getString("icon_url")
                    Glide.with(appIconView).load(iconUrl).into(appIconView)
                } else {
                    appIconView.visibility = View.GONE
                }
                // The listener is set only after validation passes, and it forwards the whole row
                // map, not just the first content element.
                itemView.setOnClickListener {
                    callback?.onOpenAppClick(item)
                }
                // Send status is applied only on this valid path; an invalid row returns earlier
                // and keeps its previous failure-layout state.
                val status = item.getInt("message_status")
                val isSender = item.getBoolean("msg_is_self")
                updateSendStatus(status, isSender)
            }
        }

        /**
         * Only statuses 2 and 3 change the failure layout, as in the text rows.
         */
        private fun updateSendStatus(status: Int, isSender: Boolean) {
            val failLayout = itemView.findViewById<View>(R.id.layoutSendFail)
            when (status) {
                2 -> {
                    failLayout.visibility = View.GONE
                }
                3 -> {
                    failLayout.setVisible(isSender)
                }
            }
        }
    }

    /**
     * Host listener read at event time by the rows and the copy menu, so replacing it affects rows
     * that are already bound.
     */
    private var callback: ChatRecordCallback? = null
    /**
     * Adapter position of the long-pressed row, or NO_POSITION when nothing is selected; it is set
     * by the long-press handlers and reset in MenuActions.onDismiss.
     */
    private var selectedPosition = RecyclerView.NO_POSITION

    fun setCallback(callback: ChatRecordCallback?) {
        this.callback = callback
    }

    /**
     * Empties the adapter through clearItems.
     */
    fun clear() {
        getAdapterImpl().clearItems()
    }

    /**
     * Reads msg_list and update_type from the result and handles types 2, 4 and 5; any other type
     * is ignored. Each entry goes through copy() before it reaches the adapter, so the adapter is
     * handed the copies and not the maps from the result.
     */
    fun onMessagesUpdated(result: Variant.Map) {
        val msgList = result["msg_list"].asList()
        val updateType = result.getInt("update_type")
        val copiedMsgList = ArrayList<Variant.Map>()
        for (i in 0 until msgList.sizeDeprecated()) {
            copiedMsgList.add(msgList[i].asMap().copy())
        }
        when (updateType) {
            // append
            2 -> {
                val adapter = getAdapterImpl()
                val wasEmpty = adapter.itemCount == 0
                adapter.addItems(copiedMsgList, true)
                // Scrolls to the end only when the list went from empty to filled; for example, 0
                // rows plus 5 new ones scroll to position 4, while later appends keep the current
                // scroll.
                if (wasEmpty && copiedMsgList.isNotEmpty()) {
                    scrollToPosition(adapter.itemCount - 1)
                }
            }
            // update a single message, or remove it when its status is 7
            4 -> {
                // Only the first entry of the list is used. If it has no msg_id, msgId stays null,
                // no row matches, and nothing changes.
                var target: Variant.Map? = null
                var msgId: String? = null
                var isSendFailed = false
                if (copiedMsgList.size > 0) {
                    target = copiedMsgList[0]
                    if (target.has("msg_id")) {
                        msgId = target.get("msg_id").asString()
                        isSendFailed = (target.getInt("message_status") == 7)
                    }
                }
                var id = RecyclerView.NO_POSITION
                val itemCount = getAdapterImpl().itemCount
                // Linear search for the first row whose msg_id equals the target's; the scan stops
                // at the first match.
                for (i in 0 until itemCount) {
                    val item = getAdapterImpl().getItem(i)
                    if (item.has("msg_id") && msgId == item.get("msg_id").asString()) {
                        id = i
                        break
                    }
                }
                if (id != RecyclerView.NO_POSITION && copiedMsgList.size > 0) {
                    // Status 7 removes the matched row; any other status replaces the row and
                    // rebinds it through updateItem.
                    if(isSendFailed){
                        getAdapterImpl().removeItem(id)
                    } else {
                        target?.let {
                            getAdapterImpl().updateItem(id, it)
                        }
                    }
                }
            }
            // delete messages
            5 -> {
                // Collects rows to remove: every row whose msg_id matches an entry, plus a
                // preceding row that has no msg_id (or the string "null") and msg_type 1. Such a
                // preceding row is added only when the current row is the last one, or when the
                // following row also lacks an id and has msg_type 1. The list is shared across all
                // entries, and removeItems is called with it after each entry that found anything.
                val msgItems = ArrayList<Variant.Map>()
                copiedMsgList.forEach {
                    val adapter = getAdapterImpl()
                    if (adapter.itemCount > 0) {
                        for (i in 0 until adapter.itemCount) {
                            val data = adapter.getItem(i)
                            if (data.has("msg_id")) {
                                // Rows without msg_id are never matched here; getString is called
                                // on the entry's msg_id without checking that it exists.
                                if (data.getString("msg_id") == it.getString("msg_id")) {
                                    msgItems.add(data)
                                }
                            }
                            val prev = i - 1
                            if (prev >= 0) {
                                val preData = getAdapterImpl().getItem(prev)
                                if ((!preData.has("msg_id") || preData.getString("msg_id") == "null")
                                    && preData.getInt("msg_type") == 1
                                ) {
                                    if (i == adapter.itemCount - 1) {
                                        msgItems.add(preData)
                                    } else if (i < adapter.itemCount - 1) {
                                        val nextData = adapter.getItem(i + 1)
                                        if ((!nextData.has("msg_id") || nextData.getString("msg_id") == "null")
                                            && nextData.getInt("msg_type") == 1
                                        ) {
                                            msgItems.add(preData)
                                        }
                                    }
                                }
                            }
                        }
                    }
                    if (msgItems.size > 0) {
                        adapter.removeItems(msgItems)
                    }
                }
            }
        }
    }

    /**
     * Number of rows in the adapter, tip rows included.
     */
    fun getItemCount(): Int {
        return getAdapterImpl().itemCount
    }

}
