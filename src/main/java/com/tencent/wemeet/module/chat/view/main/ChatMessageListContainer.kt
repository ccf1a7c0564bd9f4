/*
 * Wraps the chat message list in pull-to-refresh. A swipe calls onRefresh, which finds the first
 * ChatMessageListView child and asks it to refresh. The same child is returned to
 * ChatPanelRootView as the message list provider.
 */
package com.tencent.wemeet.module.chat.view.main

import android.content.Context
import android.util.AttributeSet
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule

/**
 * 用于支持聊天区域的下拉刷新
 */
@WemeetModule(name = "chat")
class ChatMessageListContainer @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null
) : SwipeRefreshLayout(ctx, attrs), SwipeRefreshLayout.OnRefreshListener, ChatPanelRootView.MessageListOwner {
    init {
        isNestedScrollingEnabled = false
        setOnRefreshListener(this)
    }

    private fun findMessageListView(): ChatMessageListView? {
        // Only direct children are searched, and the first match wins.
        for (i in 0 until childCount) {
            when (val child = getChildAt(i)) {
                !is ChatMessageListView -> {
                    continue
                }
                else -> {
                    return child
                }
            }
        }
        return null
    }

    /**
     * The !! throws if no ChatMessageListView child has been added yet, so this must be called
     * only after one exists.
     */
    override fun getMessageListProvider(): ChatPanelRootView.TipPanel = findMessageListView()!!

    override fun onRefresh() {
        // With no list child, a swipe has no effect.
        findMessageListView()?.requestRefresh()
    }
}
