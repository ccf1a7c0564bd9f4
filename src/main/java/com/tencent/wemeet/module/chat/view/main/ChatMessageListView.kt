package com.tencent.wemeet.module.chat.view.main

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMStatefulView
import com.tencent.wemeet.sdk.appcommon.mvvm.ViewModelMetadata
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.appcommon.mvvm.isViewModelAttached
import com.tencent.wemeet.sdk.appcommon.mvvm.viewModel

/**
 * The chat panel's message list ("extension:chat.panel_history_list", inside
 * ChatMessageListContainer): rows of type and message id, each row a ChatMessageContainer that
 * loads its own content. The view-model type, its property and its action are this build's own,
 * as no file names them.
 */
@WemeetModule(name = "chat")
class ChatMessageListView @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null
) : RecyclerView(ctx, attrs), MVVMStatefulView, ChatPanelRootView.TipPanel {

    override val viewModelMetadata = ViewModelMetadata(918274635)

    private val messageAdapter = MessageListAdapter(this)
    private var tipListener: ChatPanelRootView.TipPanel.TipCallback? = null

    init {
        // The newest message is at the bottom, as in a chat.
        layoutManager = LinearLayoutManager(ctx).apply { stackFromEnd = true }
        adapter = messageAdapter
    }

    /**
     * {update_type, messages}: the update codes of MessageListAdapter.dispatchUpdate; the list
     * then shows its last message.
     */
    @VMProperty(name = 731208)
    fun onUpdateMessages(data: Variant.Map) {
        messageAdapter.dispatchUpdate(data.getInt("update_type"), data.get("messages").asList())
        (parent as? ChatMessageListContainer)?.isRefreshing = false
        if (messageAdapter.itemCount > 0) {
            scrollToPosition(messageAdapter.itemCount - 1)
        }
    }

    /** Pull-to-refresh asks the view model for the earlier messages. */
    fun requestRefresh() {
        if (isViewModelAttached()) {
            viewModel.handle(731209)
        } else {
            (parent as? ChatMessageListContainer)?.isRefreshing = false
        }
    }

    override fun setTipListener(listener: ChatPanelRootView.TipPanel.TipCallback) {
        tipListener = listener
    }

    override fun hideTip() {
        tipListener?.setVisible(false)
    }
}
