/*
 * Closes the bullet view's emoji panel on any emoji selection; the index is ignored.
 */
package com.tencent.wemeet.module.chat.view

class EmojiListListener(
    private val bulletView: InMeetingBulletControlView
) : EmojiListView.OnItemClickListener {
    override fun onItemSelected(index: Int) = bulletView.closeEmojiPanel()
}
