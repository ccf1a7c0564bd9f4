package com.tencent.wemeet.module.chat.view.main

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMViewGroup
import com.tencent.wemeet.sdk.appcommon.mvvm.ViewModelMetadata

/**
 * Body of the chat panel under the top bar: holds the message list and the input area, the
 * extension views ("extension:chat.panel_history_list", "extension:chat.pane_input") that its view
 * model's children name. The panel reaches the input area through it and hands it the rotate
 * listener. Its view-model type is this build's own, as no file names it.
 */
@WemeetModule(name = "chat")
class ChatFullView @JvmOverloads constructor(
    ctx: Context, attrs: AttributeSet? = null
) : LinearLayout(ctx, attrs), MVVMViewGroup<ChatFullView> {

    override val viewModelMetadata = ViewModelMetadata(918274636)

    private var rotateListener: ChatPanelRootView.InputProvider.RotateListener? = null

    init {
        orientation = VERTICAL
    }

    /**
     * The first input area found in this view's subtree, or null while none has been added.
     */
    fun getInputProvider(): ChatPanelRootView.InputProvider? = findInputProvider(this)

    /**
     * Kept, so an input area added later gets the same listener.
     */
    fun setRotateChangeToastEntry(listener: ChatPanelRootView.InputProvider.RotateListener) {
        rotateListener = listener
        getInputProvider()?.setRotateListener(listener)
    }

    override fun onViewAdded(child: View) {
        super.onViewAdded(child)
        val listener = rotateListener ?: return
        findInputProvider(child)?.setRotateListener(listener)
    }

    private fun findInputProvider(view: View): ChatPanelRootView.InputProvider? {
        if (view is ChatPanelRootView.InputProvider) return view
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                findInputProvider(view.getChildAt(i))?.let { return it }
            }
        }
        return null
    }
}
