/*
 * Maps each bullet item's int layout_type to a view holder built from the matching layout, so one
 * recycler view can show text, emoji, red packet, notice, show-all and welcome-tip rows.
 * getItemViewType reads the type from the item's Variant map and createItemHolder turns that type
 * into a holder. The holders are inner classes of the BulletRecyclerView passed in, so each one
 * can reach that list's state.
 */
package com.tencent.wemeet.module.chat.view.bullet

import com.tencent.wemeet.module.chat.R
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.base.widget.list.ListAdapter3
import com.tencent.wemeet.sdk.base.widget.list.ListViewHolder

internal class BulletAdapter(
    private val recyclerView: BulletRecyclerView, list: BulletRecyclerView.BulletList,
) : ListAdapter3<Variant>(list) {

    /**
     * Any type not listed here, such as 4 or 5, falls back to the plain text holder, so an unknown
     * layout_type still renders as a text bullet.
     */
    override fun createItemHolder(inflater: ItemInflater, viewType: Int): ListViewHolder<Variant> {
        return when (viewType) {
            0,
            -> recyclerView.MessageViewHolder(
                inflater.inflate(R.layout.wm_item_text_bullet_screen)
            )
            2,
            -> recyclerView.RedPacketViewHolder(
                inflater.inflate(R.layout.wm_item_redpacket_bullet_screen)
            )
            3,
            -> recyclerView.RedPacketAltViewHolder(
                inflater.inflate(R.layout.wm_item_redpacket_recipient_bullet_screen)
            )
            1,
            -> recyclerView.EmojiDanmuViewHolder(
                inflater.inflate(R.layout.wm_item_emoji_danmu_comment)
            )
            // 10001 and 10002 are list-only items, the show-all entry and the webinar welcome tip.
            10001,
            -> recyclerView.ShowAllViewHolder(
                inflater.inflate(R.layout.wm_item_all_message_layout)
            )
            10002,
            -> recyclerView.WelcomeTipViewHolder(
                inflater.inflate(R.layout.wm_item_webinar_welcome_tips)
            )
            6,
            -> recyclerView.NoticeViewHolder(
                inflater.inflate(R.layout.wm_item_notice_bullet_screen)
            )
            else -> recyclerView.MessageViewHolder(
                inflater.inflate(R.layout.wm_item_text_bullet_screen)
            )
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Each item must be a Variant map with an int layout_type, or createItemHolder gets a
        // wrong type.
        return getData()[position].asMap().getInt("layout_type")
    }
}
