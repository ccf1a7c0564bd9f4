package com.tencent.wemeet.module.chat.view.bullet

import com.tencent.wemeet.module.chat.R
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.base.widget.list.ListAdapter3
import com.tencent.wemeet.sdk.base.widget.list.ListViewHolder

internal class BulletAdapter(
    private val recyclerView: BulletRecyclerView, list: BulletRecyclerView.BulletList,
) : ListAdapter3<Variant>(list) {

    /**
     * viewType is the item's layout_type; unknown values fall back to the text holder.
     */
    override fun createViewHolder(inflater: ItemInflater, viewType: Int): ListViewHolder<Variant> {
        return when (viewType) {
            0,
            -> recyclerView.TextViewHolder(
                inflater.inflate(R.layout.wm_item_text_bullet_screen)
            )
            2,
            -> recyclerView.RedPacketViewHolder(
                inflater.inflate(R.layout.wm_item_redpacket_bullet_screen)
            )
            3,
            -> recyclerView.RecipientViewHolder(
                inflater.inflate(R.layout.wm_item_redpacket_recipient_bullet_screen)
            )
            1,
            -> recyclerView.EmojiDanmuViewHolder(
                inflater.inflate(R.layout.wm_item_emoji_danmu_comment)
            )
            // 10001 and 10002 are list-only items, the show-all entry and the webinar welcome tip,
            // with top-level holders rather than inner ones.
            10001,
            -> com.tencent.wemeet.module.chat.view.bullet.ShowAllViewHolder(
                inflater.inflate(R.layout.wm_item_all_message_layout)
            )
            10002,
            -> com.tencent.wemeet.module.chat.view.bullet.WelcomeTipViewHolder(
                inflater.inflate(R.layout.wm_item_webinar_welcome_tips)
            )
            6,
            -> recyclerView.NoticeViewHolder(
                inflater.inflate(R.layout.wm_item_notice_bullet_screen)
            )
            else -> recyclerView.TextViewHolder(
                inflater.inflate(R.layout.wm_item_text_bullet_screen)
            )
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Each item must be a Variant map with an int layout_type, or createViewHolder gets a
        // wrong type.
        return getItems()[position].asMap().getInt("layout_type")
    }
}
