/*
 * A chat-record screen bound to a view model. It forwards the launching activity's extras, shows
 * either the message list or an empty view, and handles pull-to-refresh, clear-all and navigation.
 * User actions go out as numeric viewModel.handle calls. Results come back through the @VMProperty
 * methods, which update the list, close the activity after a successful clear, or open file
 * preview and download pages. The meeting id from the extras is kept for launching image preview.
 */
package com.tencent.wemeet.module.chat.view.chat

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.tencent.wemeet.ktextensions.asActivity
import com.tencent.wemeet.module.chat.R
import com.tencent.wemeet.module.chat.activity.ChattingImagePreviewActivity
import com.tencent.wemeet.module.chat.binding.ChatRecordBinding
import com.tencent.wemeet.module.chat.modules.navigateToChatPage
import com.tencent.wemeet.module.chat.view.im.ImageInfo
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMView
import com.tencent.wemeet.sdk.appcommon.mvvm.activity
import com.tencent.wemeet.sdk.appcommon.mvvm.viewModel
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.appcommon.putVariant
import com.tencent.wemeet.sdk.appcommon.toVariant
import com.tencent.wemeet.sdk.base.ActivityHolder
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import java.io.Serializable

@WemeetModule(name = "chat")
class ChatRecordView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), MVVMView<StatefulViewModel> {
    /**
     * Inflated in the property initializer, so the views exist before onFinishInflate calls
     * setupHeader.
     */
    val binding = ChatRecordBinding.inflate(LayoutInflater.from(context), this)

    override val viewModelType: Int
        get() = 446373322

    companion object {
        fun openImagePreview(view: ChatRecordView, info: ImageInfo) {
            view.startImagePreviewActivity(info)
        }
    }

    /**
     * Read from the extras' meeting_id in onViewModelAttached and passed to image preview; it
     * stays null when the activity has no extras.
     */
    private var meetingId: String? = null

    override fun onFinishInflate() {
        super.onFinishInflate()
        setupHeader()
    }

    override fun onViewModelAttached(vm: StatefulViewModel) {
        super.onViewModelAttached(vm)
        // The extras become a Variant map; the whole map goes to the view model before meeting_id
        // is read from it.
        val data = activity.intent?.extras?.toVariant()
        data?.let {
            viewModel.handle(307767982, it)
            meetingId = it.getString("meeting_id")
        }
    }

    private fun startImagePreviewActivity(info: ImageInfo) {
        // The view model is notified before the preview activity starts; situation is always 2
        // here.
        viewModel.handle(300504044)
        val intent = Intent(context, ChattingImagePreviewActivity::class.java)
        intent.putExtra("imageInfo", info as Serializable)
        intent.putExtra("meetingId", meetingId)
        intent.putExtra("situation", 2)
        context.startActivity(intent)
    }

    private fun setupHeader() {
        val headerView = binding.headerView
        headerView.setDefaultAction(activity)
        headerView.setRightTextImage(0)
        headerView.setRightTextColor(ContextCompat.getColor(headerView.context, R.color.wm_main_theme_red))
        // The right header text acts as the clear-all button, and its result arrives through
        // onClearMsgList.
        headerView.setRightClickListener { requestClearAll() }

        binding.swipeRefreshLayout.setOnRefreshListener {
            // The spinner stays on until onUpdateMsgList delivers the next list.
            binding.swipeRefreshLayout.isRefreshing = true
            viewModel.handle(1183612549)
        }
        binding.chatRecordListView.setCallback(ChatRecordViewCallback(this))
    }

    private fun requestClearAll() {
        viewModel.handle(148724830)
    }

    @VMProperty(name = 334703650)
    fun onBindUiData(data: Variant.Map) {
        binding.headerView.setMiddleText(data.getString("record_title"))
        binding.headerView.setRightText(data.getString("record_clear_all"))
        binding.emptyView.text = data.getString("record_empty")
    }

    @VMProperty(name = 578535246)
    fun onUpdateMsgList(newValue: Variant.Map) {
        binding.swipeRefreshLayout.isRefreshing = false
        binding.chatRecordListView.onMessagesUpdated(newValue)

        // The empty view and the list are never both visible; which one shows depends on the item
        // count after the update is applied.
        if (binding.chatRecordListView.getItemCount() == 0) {
            binding.emptyView.visibility = VISIBLE
            binding.chatRecordListView.visibility = GONE
        } else {
            binding.emptyView.visibility = GONE
            binding.chatRecordListView.visibility = VISIBLE
        }
    }

    @VMProperty(name = 996329043)
    fun onClearMsgList(clearRet: Boolean) {
        // On success the list is emptied and the activity is closed; on failure only a log line is
        // written and the list is kept.
        if (clearRet) {
            binding.emptyView.visibility = VISIBLE
            binding.chatRecordListView.visibility = GONE
            binding.chatRecordListView.clear()
            activity.finish()
        } else {
            LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "clear msg list error", null, "unknown_file", "unknown_method", 0)
        }
    }

    @VMProperty(name = 284125781)
    fun onTargetNavigation(data: Variant.Map) {
        // Maps without an action key are ignored.
        if (!data.has("action")) {
            return
        }
        // Both the file info and the action are read from this copy, and action 1 forwards the
        // whole copy.
        val cloneData = data.copy()
        val info = cloneData["file_info"].asMap()
        handleNavigation(cloneData, info, cloneData["action"].asInt())
    }

    private fun handleNavigation(data: Variant.Map, info: Variant.Map, action: Int) {
        // Action 2 opens the file preview page with the file path in a new task; action 1 opens
        // the download page only when the context's activity is an ActivityHolder.Host; any other
        // action does nothing.
        when (action) {
            2 -> context.navigateToChatPage("wemeet://page/chat_file_preview", Bundle().apply {
                putString("file_path", info.getString("path"))
            }, Intent.FLAG_ACTIVITY_NEW_TASK)

            1 -> (context.asActivity() as? ActivityHolder.Host)?.let {
                context.navigateToChatPage("wemeet://page/chatrecord/chat_file_download", Bundle().apply {
                    putVariant("chat_record_extra", data)
                })
            }
        }
    }
}
