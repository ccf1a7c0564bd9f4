/*
 * Shows meeting search results for one scene at a time: in-meeting members (scene 1), waiting-room
 * members (2) or the invite list (3). Results arrive through setSearchResults or applySearchInfo.
 * Each item is copied into a per-scene list and tagged with an "in_meeting_search_ui_type" of 1, 3
 * or 5. rebuildList then puts a section-header map (type 0, 2 or 4) in front of the current
 * scene's list and hands the result to the adapter. An ItemListAdapter of Variant.Map must be
 * attached before any of these calls.
 */
package com.tencent.wemeet.sdk.meeting.inmeeting.view

import android.content.Context
import android.util.AttributeSet
import android.util.Log

import androidx.recyclerview.widget.RecyclerView

import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.base.widget.list.ItemListAdapter
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

/**
 * Over-scroll glow is turned off in init, so every instance starts with OVER_SCROLL_NEVER.
 */
open class SearchListView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleInt: Int = 0
) : RecyclerView(context, attributeSet, defStyleInt) {

    protected var mCallBack: SearchListCallback? = null
    /**
     * The three max counts are filled from each section's "max_count" by applySearchInfo.
     */
    protected var mInMeetingMaxCount = 0
    protected var mInWaitingMaxCount = 0
    protected var mInviteMaxCount = 0
    /**
     * Selects which section is built. 0 is the default scene and shows no section here. Any value
     * other than 0 to 3 makes setSearchResults and rebuildList return 0 without touching the
     * adapter.
     */
    protected var mScene = 0

    protected var mInMeetingNeedSectionDesc: Boolean = false
    protected var mInWaitingNeedSectionDesc: Boolean = false
    protected var mInviteNeedSectionDesc:  Boolean = false

    /**
     * Holds copies of the in-meeting items tagged with ui type 1, so tagging never changes the
     * caller's variants.
     */
    protected var mInMeetingData = mutableListOf<Variant.Map>()
    var inMeetingSectionDesc = ""
        private set
    protected var mInMeetingMoreDesc = ""

    /**
     * Waiting-room items, each a copied map tagged with ui type 3.
     */
    protected var mInWaitingData = mutableListOf<Variant.Map>()
    var inWaitingSectionDesc = ""
        private set
    protected var mInWaitingMoreDesc = ""

    /**
     * Invite items tagged with ui type 5; the description fields below come from applySearchInfo.
     */
    protected var mInviteData = mutableListOf<Variant.Map>()
    protected var mInviteMoreDesc = ""
    protected var mInviteSectionDesc = ""

    protected var mNeedSectionHeader: Boolean = false

    init {
        overScrollMode = OVER_SCROLL_NEVER
    }

    interface SearchListCallback {
        fun onInMeetingItemClick(item: Variant.Map)
        fun onWaitingItemClick(item: Variant.Map)
        fun onInviteItemClick(item: Variant.Map)
        fun onSceneStateChanged(inMeeting: Boolean, waitingRoom: Boolean, invite: Boolean)
    }

    fun setCallBack(callback: SearchListCallback) {
        mCallBack = callback
    }

    /**
     * This unchecked cast throws at runtime if no adapter is set or the adapter is another type.
     */
    fun updateAdapterData(newDatas: List<Variant.Map>) {
        (adapter as ItemListAdapter<Variant.Map>).replaceItems(newDatas)
    }

    fun setNeedSectionHeader(open: Boolean) {
        mNeedSectionHeader = open
    }

    fun setScene(scene: Int) {
        mScene = scene
    }

    /**
     * Empties all three lists and the adapter. The section descriptions, max counts and scene are
     * kept.
     */
    fun clearData() {
        mInMeetingData.clear()
        mInWaitingData.clear()
        mInviteData.clear()
        updateAdapterData(mutableListOf())
    }

    fun setIsWebinar(webinar: Boolean) {
        isWebinar = webinar
    }

    fun isDefaultScene() = mScene == 0

    /**
     * Only the argument that matches mScene is read; the others are ignored, apart from the log
     * line. A null or empty list leaves just the section header. Returns rebuildList's item count.
     */
    fun setSearchResults(inMeetingSearchRet: Variant.List?, inWaitingSearchRet: Variant.List? , inviteSearchRet: Variant.List?) : Int{
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "$inviteSearchRet", null, "unknown_file", "unknown_method", 0)
        when (mScene) {
            // Scene 0 clears every list, but rebuildList returns early for this scene, so the
            // adapter keeps whatever it was showing.
            0 -> {
                mInWaitingData.clear()
                mInMeetingData.clear()
                mInviteData.clear()
                return rebuildList()
            }
            1 -> {
                Log.i("MeetingSearchResultView", "$inMeetingSearchRet")
                mInMeetingData.clear()
                inMeetingSearchRet?.let {
                    val size = it.sizeDeprecated()
                    if (size > 0) {
                        for (i in 0 until size) {
                            // convertToMap turns integer items into index maps and copies map
                            // items.
                            val itemData: Variant.Map = convertToMap(it.get(i))
                            itemData["in_meeting_search_ui_type"] = 1
                            mInMeetingData.add(itemData)
                        }
                    }
                }
                return rebuildList()
            }
            2 -> {
                Log.i("MeetingSearchResultView", "$inWaitingSearchRet")
                mInWaitingData.clear()
                inWaitingSearchRet?.let {
                    val size = it.sizeDeprecated()
                    if (size > 0) {
                        for (i in 0 until size) {
                            // Waiting items are read as maps directly; there is no integer
                            // wrapping as in the other two scenes.
                            val itemData: Variant.Map = it.get(i).asMap().copy()
                            itemData["in_meeting_search_ui_type"] = 3
                            mInWaitingData.add(itemData)
                        }
                    }
                }
                return rebuildList()
            }
            3 -> {
                mInviteData.clear()
                inviteSearchRet?.let {
                    val size = it.sizeDeprecated()
                    if (size > 0) {
                        for (i in 0 until size) {
                            val itemData: Variant.Map = convertToMap(it.get(i))
                            itemData["in_meeting_search_ui_type"] = 5
                            mInviteData.add(itemData)
                        }
                    }
                }
                return rebuildList()
            }
            else -> {
                // For an unknown scene, all lists are left as they were.
                return 0
            }
        }
    }

    /**
     * Fills all three sections whatever the current scene is, though rebuildList shows only the
     * current one. If a section's map is absent, that list is cleared and its earlier descriptions
     * and max count are kept.
     */
    fun applySearchInfo(newValue: Variant.Map): Int {
        newValue.let {
            it.getMap("in_meeting_search_info")?.run {
                inMeetingSectionDesc = get("section_desc").asString()
                mInMeetingMoreDesc = get("show_more_desc").asString()
                mInMeetingMaxCount = get("max_count").asInt()
                mInMeetingData.clear()
                get("search_list").asList().let { array ->
                    val size = array.sizeDeprecated()
                    if (size > 0) {
                        for (i in 0 until size) {
                            val itemData: Variant.Map = convertToMap(array.get(i))
                            itemData["in_meeting_search_ui_type"] = 1
                            mInMeetingData.add(itemData)
                        }
                    }
                }
            } ?: mInMeetingData.clear()

            it.getMap("waiting_member_search_info")?.run {
                inWaitingSectionDesc = get("section_desc").asString()
                mInWaitingMoreDesc = get("show_more_desc").asString()
                mInWaitingMaxCount = get("max_count").asInt()
                mInWaitingData.clear()
                get("search_list").asList().let { array ->
                    val size = array.sizeDeprecated()
                    if (size > 0) {
                        for (i in 0 until size) {
                            val itemData: Variant.Map = array.get(i).asMap().copy()
                            itemData["in_meeting_search_ui_type"] = 3
                            // The item already copied above is copied a second time as it is
                            // added.
                            mInWaitingData.add(itemData.copy())
                        }
                    }
                }
            }  ?: mInWaitingData.clear()
            it.getMap("invite_list_search_info")?.run {
                mInviteSectionDesc = get("section_desc").asString()
                mInviteMoreDesc = get("show_more_desc").asString()
                mInviteMaxCount = get("max_count").asInt()
                mInviteData.clear()
                get("search_list").asList().let { array ->
                    val size = array.sizeDeprecated()
                    if (size > 0) {
                        for (i in 0 until size) {
                            val itemData: Variant.Map = array.get(i).asMap().copy()
                            itemData["in_meeting_search_ui_type"] = 5
                            mInviteData.add(itemData.copy())
                        }
                    }
                }
            }  ?: mInviteData.clear()
        }

        return rebuildList()
    }

    // A TYPE_INTEGER variant holds only an index, which is wrapped into a map
    private fun convertToMap(input: Variant): Variant.Map {
        // TYPE_INTEGER items are wrapped as an index map; any other item is copied, so
        // tagging it with a ui type leaves the caller's map unchanged.
        return when(input.type()){
            // For example, an integer variant 4 becomes the map {"index": 4}.
            Variant.TYPE_INTEGER -> Variant.ofMap("index" to input.asInteger())
            else -> input.asMap().copy()
        }
    }

    /**
     * The default returns 0. For scene 0, rebuildList returns this value instead of building a
     * list.
     */
    open fun getSectionCount(): Int {
        return 0
    }

    // Returns the number of items shown, not counting the section header
    fun rebuildList(): Int {
        // The list is rebuilt from scratch on each call, so the adapter never keeps rows from
        // another scene.
        val newDataList = mutableListOf<Variant.Map>()
        var tmpSectionCount = 0
        when(mScene) {
            0 -> {
                return getSectionCount()
            }
            1 -> {
                // Header maps always set "section_had_more" to false, whatever max count was
                // received.
                val inMeetingSectionData = Variant.newMap().also {
                    it["section_title"] = inMeetingSectionDesc
                    it["show_more_title"] = mInMeetingMoreDesc
                    it["section_had_more"] = false
                    it["in_meeting_search_ui_type"] = 0
                }
                newDataList.add(inMeetingSectionData)
                newDataList.addAll(mInMeetingData)
                updateAdapterData(newDataList)
                tmpSectionCount = newDataList.size
            }
            2 -> {
                val inWaitingSectionData = Variant.newMap().also {
                    it["section_title"] = inWaitingSectionDesc
                    it["show_more_title"] = mInWaitingMoreDesc
                    it["section_had_more"] = false
                    it["in_meeting_search_ui_type"] = 2
                }
                newDataList.add(inWaitingSectionData)
                newDataList.addAll(mInWaitingData)
                updateAdapterData(newDataList)
                tmpSectionCount = newDataList.size
            }
            // Scene 3 uses mInviteSectionDesc, which, unlike the other two descriptions, has no
            // public getter.
            3 -> {
                val inInviteSectionData = Variant.newMap().also {
                    it["section_title"] = mInviteSectionDesc
                    it["show_more_title"] = mInviteMoreDesc
                    it["section_had_more"] = false
                    it["in_meeting_search_ui_type"] = 4
                }
                newDataList.add(inInviteSectionData)
                newDataList.addAll(mInviteData)
                updateAdapterData(newDataList)
                tmpSectionCount = newDataList.size
            }
            else -> {
                return 0
            }
        }
        // The header is excluded from the count. For example, 3 members give a list of size 4, so
        // the result is 3. An empty section returns 0.
        return tmpSectionCount - 1
    }

    /**
     * Set through setIsWebinar; protected so subclasses can read it.
     */
    protected var isWebinar: Boolean = false
}
