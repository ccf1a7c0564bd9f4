/*
 * Feeds a RecyclerView of landscape chat rows from a list of ChatSection entries, drawn in reverse
 * so the last entry sits at position 0. Each row is one TextView holding the sender name, two
 * spaces, then every message content joined. Colours come from the section's type and pinned flag.
 * refreshChatList swaps in the ChatManager list and redraws.
 */
package com.tencent.wemeet.module.meetinglive.view

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tencent.wemeet.ktextensions.getColor
import com.tencent.wemeet.module.meetinglive.R
import com.tencent.wemeet.sdk.chat.ChatManager
import com.tencent.wemeet.sdk.chat.ChatSection

class LandChatAdapter(list: ArrayList<ChatSection>, private var context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val NORMAL = 0
        private const val CHAT_TYPE = 1
    }

    private var chatList: ArrayList<ChatSection> = list

    /**
     * Every viewType inflates the same layout, so rows differ only in how onBindViewHolder styles
     * them.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view =
            LayoutInflater.from(context).inflate(R.layout.wm_item_live_player_land_chat, parent, false)
        return ChatViewHolder(view)
    }

    override fun getItemCount(): Int {
        return chatList.size
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // The list is shown in reverse order.
        val index: Int = itemCount - position - 1
        // With 5 sections, position 0 maps to index 4 and position 4 to index 0; a negative index
        // leaves the row unbound.
        if (index < 0) return
        val chat = chatList[index]
        val builder = SpannableStringBuilder(chat.name)
        builder.append("  ")
        val messages = chat.messages
        // Message contents are appended back to back with no separator.
        for (message in messages) {
            builder.append(message.content)
        }
        val contentView = viewHolder.itemView.findViewById<TextView>(R.id.landChatContent)

        // Both branches set background and text colour because recycled rows would otherwise keep
        // the other branch's style.
        if (chat.type == NORMAL) {
            contentView.setTextColor(context.resources.getColor(R.color.wm_white_trans60))
            contentView.apply {
                this.background = this@LandChatAdapter.context.resources.getDrawable(R.drawable.wm_bg_land_chat_item)
            }
            // Pinned sections get a different name colour from other sections.
            val nameColorSpan = if(chat.isPinned){
                ForegroundColorSpan(context.resources.getColor(R.color.wm_live_chat_item_name))
            }else{
                ForegroundColorSpan(context.resources.getColor(R.color.wm_live_chat_item_other_name))
            }
            val hasName = chat.name.isNotEmpty()
            if (hasName) {
                val namePos = chatList[index].name.length
                // The builder always holds the name plus two spaces, so this check passes whenever
                // the name is non-empty. The span covers 0 until the name length, e.g. 0 to 3 for
                // "abc".
                if (namePos > 0 && builder.length > namePos) {
                    builder.setSpan(nameColorSpan, 0, namePos, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
                }
            }
        } else {
            // Any type other than NORMAL, CHAT_TYPE included, gets a transparent background,
            // dimmer text and no name colour.
            contentView.apply {
                setBackgroundColor(viewHolder.itemView.getColor(R.color.wm_white_trans0))
                contentView.setTextColor(this@LandChatAdapter.context.resources.getColor(R.color.wm_white_trans40))
            }
        }
        contentView.text = builder
    }

    class ChatViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView){}

    /**
     * This replaces the list with a fresh ChatManager.sections list and redraws every row.
     */
    fun refreshChatList(){
        chatList = ChatManager.sections
        notifyDataSetChanged()
    }


}
