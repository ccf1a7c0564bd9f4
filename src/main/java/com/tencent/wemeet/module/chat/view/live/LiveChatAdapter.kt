package com.tencent.wemeet.module.chat.view.live

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tencent.wemeet.sdk.chat.ChatSection

/**
 * Lists the live chat sections, newest first: the list is laid out reversed, so position 0 is the
 * last section added. Each row shows the sender name followed by the section's message texts.
 */
internal class LiveChatAdapter(
    private val sections: List<ChatSection>,
    private val context: Context
) : RecyclerView.Adapter<LiveChatAdapter.SectionHolder>() {

    class SectionHolder(val textView: TextView) : RecyclerView.ViewHolder(textView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SectionHolder {
        val textView = TextView(context).apply {
            layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
        return SectionHolder(textView)
    }

    override fun getItemCount(): Int = sections.size

    override fun onBindViewHolder(holder: SectionHolder, position: Int) {
        val section = sections[sections.size - 1 - position]
        holder.textView.text = buildString {
            append(section.name)
            append(": ")
            section.messages.forEach { append(it.content) }
        }
    }

    /**
     * The sections list is shared and changed in place, so every change redraws the whole list.
     */
    fun refreshMessages() {
        notifyDataSetChanged()
    }
}
