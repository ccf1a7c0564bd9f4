/*
 * Search panel list for picking a private-chat target. getSectionCount flattens the inherited
 * in-meeting and waiting result lists into one list, optionally adding header maps, pushes that
 * list to the adapter and returns its size. SearchAdapter turns each entry into a view type:
 * entries with "user_index" are member rows, and header entries are chosen by
 * "in_meeting_search_ui_type". It then builds a MemberItemHolder or a HandupSectionViewHolder for
 * that type. A row click reaches the listener from setItemOnClickListener only after that holder
 * has recorded a selected item.
 */
package com.tencent.wemeet.module.chat.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.tencent.wemeet.module.chat.R
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.base.widget.list.ListAdapter3
import com.tencent.wemeet.sdk.base.widget.list.ListViewHolder
import com.tencent.wemeet.sdk.meeting.inmeeting.view.SearchListView
import com.tencent.wemeet.sdk.meeting.inmeeting.view.handup.HandupSectionViewHolder
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

/** 私聊成员的搜索面板 */
@WemeetModule(name = "chat")
class PrivateSearchListView @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet? = null,
	defStyleAttr: Int = 0,
) : SearchListView(context, attrs, defStyleAttr) {


	/**用于处理私聊用户的点击*/
	private var itemOnClickListener: ((Variant.Map) -> Unit)? = null

	fun setItemOnClickListener(listener:(Variant.Map) -> Unit){
		itemOnClickListener = listener
	}

	init {
		// itemAnimator is set to null, so rebuilding the list on every count query does not
		// animate rows.
		layoutManager = LinearLayoutManager(context)
		itemAnimator = null
		adapter = SearchAdapter()
	}

	//返回显示列表的当前长度， 同时更新推展的適配器数据
	override fun getSectionCount(): Int {
		// 加入在会在线
		val list = arrayListOf<Variant.Map>()
		var specialInMeetingData = false
		if (mInMeetingData.isNotEmpty()) {
			if (mNeedSectionHeader) {
				val section = Variant.newMap()
				section.set("section_title", inMeetingSectionDesc)
				section.set("in_meeting_search_ui_type", 0)
				val showMoreTitle =
					if (mInWaitingData.size > 0 || isWebinar) mInMeetingMoreDesc else ""
				// In-meeting rows are capped only when the cap is positive, it is exceeded, and
				// waiting rows exist. For example, cap 3 with 5 in-meeting and 2 waiting rows
				// gives the header plus 3 rows.
				specialInMeetingData =
					mInMeetingMaxCount > 0 && mInMeetingData.size > mInMeetingMaxCount && mInWaitingData.size > 0
				section.set("show_more_title", showMoreTitle)
				// The "more" label appears when waiting rows exist or in webinar mode.
				// section_had_more also needs truncation or webinar.
				section.set(
					"section_had_more",
					showMoreTitle.isNotEmpty() && (specialInMeetingData || isWebinar)
				)
				list.add(section)
				if (specialInMeetingData) {
					list.addAll(mInMeetingData.subList(0, mInMeetingMaxCount))
				} else {
					list.addAll(mInMeetingData)
				}
			} else {
				// Without section headers, every in-meeting row is added with no header and no
				// cap.
				list.addAll(mInMeetingData)
			}
		}

		// 等候在
		if (mInWaitingData.isNotEmpty()) {
			// Waiting rows always get a header. The cap mirrors the in-meeting one: cap 2 with 4
			// waiting rows and any in-meeting rows keeps 2.
			val specialInwaitingData =
				mInWaitingMaxCount > 0 && mInWaitingData.size > mInWaitingMaxCount && mInMeetingData.size > 0
			val section = Variant.newMap()
			section.set("section_title", inWaitingSectionDesc)
			section.set("in_meeting_search_ui_type", 2)
			section.set("show_more_title", mInWaitingMoreDesc)
			section.set(
				"section_had_more",
				mInWaitingMoreDesc.isNotEmpty() && (specialInwaitingData || isWebinar)
			)
			list.add(section)
			if (specialInwaitingData) {
				list.addAll(mInWaitingData.subList(0, mInWaitingMaxCount))
			} else {
				list.addAll(mInWaitingData)
			}
		}

		// The adapter is refreshed as a side effect of every count query, so its data always
		// matches the size returned.
		updateAdapterData(list)
		return list.size
	}

	private inner class MemberItemHolder(itemView: View) :
		ListViewHolder<Variant.Map>(itemView),
		PrivateChatSelectMemberUserItemView.Callback2 {

		// 之前选择的私聊对象
		private var selectedItem: Variant.Map? = null

		override fun onClick(position: Int, item: Variant.Map) {
			itemVariantClicked(position, item)
		}

		fun bindItem(position: Int, item: Variant.Map) {
			val itemView = itemView as PrivateChatSelectMemberUserItemView
			val type: Int = item.getInt("status")
			// Status 1, 6 and 7 clears selectedItem and hands the whole variant to the item view,
			// so clicks are ignored until onUserInfoChanged sets it. Status 2 to 5 binds name,
			// check state and avatar directly and makes the row clickable at once.
			when (type) {
				1, 6, 7 -> {
					selectedItem =	null
					itemView.setCallback(this)
					itemView.handleEvent(item.getVariant())

				}
				2, 3, 4, 5 -> {
					selectedItem = item.copy()
					itemView.bindNames(
						item.getString("title"),
						null,
						(item.getString("corp_suffix_name")) ?: ""
					)
					itemView.setChecked(item.getBoolean("checked"))
					itemView.setAvatarTypeIcon(type)

				}
				else -> {
					// Unknown statuses are only logged, and the row is left unbound.
					LoggerHolder.log(LogTag.LEVEL_ASSERT, LogTag.DEFAULT.name, "unknown type $type", null, "unknown_file", "unknown_method", 0)
				}
			}
		}

		/**
		 * Forwards the clicked item, not selectedItem; selectedItem only gates whether the click
		 * is passed on.
		 */
		private fun itemVariantClicked(position: Int, item: Variant.Map) {
			if (selectedItem != null) {
				itemOnClickListener?.invoke(item)
			}
		}

		override fun onBind(position: Int, item: Variant.Map) {
			bindItem(position, item)
		}

		/**user信息變化*/
		override fun onUserInfoChanged(userInfo: Variant.Map) {
			selectedItem = userInfo.copy()
		}
	}

	private inner class SearchAdapter : ListAdapter3<Variant.Map>() {

		override fun createItemHolder(inflater: ItemInflater, viewType: Int): ListViewHolder<Variant.Map> {
			return when (viewType) {
				0 ->
					MemberItemHolder(inflater.inflate(R.layout.wm_item_private_chat_member_select_item))
				1 ->
					// 已在会的 section
					HandupSectionViewHolder(
						inflater.inflate(
							R.layout.wm_in_meeting_section_item
						), true, false, false, mCallBack
					)
				2 ->
					// 等候中的 section
					HandupSectionViewHolder(
						inflater.inflate(
							R.layout.wm_in_meeting_section_item
						), false, true, false, mCallBack
					)
				else -> throw IllegalArgumentException("viewType not find")
			}
		}

		override fun getItemViewType(position: Int): Int {
			// getItemViewType must stay in step with createItemHolder: 0 is a member row, 1 the
			// in-meeting header, 2 the waiting header.
			val item = getData()[position]
			// Any entry with "user_index" is a member row. Otherwise ui types 1 and 3 also map to
			// member rows, and any other type throws.
			return when {
				item.has("user_index") -> {
					0
				}
				else -> {
					when (item["in_meeting_search_ui_type"].asInt()) {
						0 -> 1
						2 -> 2
						1, 3 -> 0
						else -> throw IllegalArgumentException()
					}
				}
			}
		}
	}

	companion object
}
