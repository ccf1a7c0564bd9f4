/*
 * Shows participant search results in a meeting: a status text, an image and a clickable
 * background whose visibility follows an integer search state, plus a search list created on first
 * use. The list is added inside this view and also handed to the nearest ancestor implementing
 * SearchListHost, so both share one instance. List clicks and scene changes go to one optional
 * SearchResultObserver, and data and settings pass straight to the list.
 */
package com.tencent.wemeet.sdk.meeting.inmeeting.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.constraintlayout.widget.ConstraintLayout

import com.tencent.wemeet.module.base.binding.InMeetingSearchResultBinding
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.view.ViewDimens

class InMeetingSearchResultView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    companion object

    interface SearchListHost {
        val searchListlayoutId: Int
        fun attachSearchList(searchList: SearchListView)
    }

    /**
     * Every method has an empty default body, so an observer overrides only the events it needs.
     */
    interface SearchResultObserver {
        fun onInMeetingItemClick(item: Variant.Map) {}
        fun onWaitingItemClick(item: Variant.Map) {}
        fun onInviteItemClick(item: Variant.Map) {}
        fun onSceneStateChanged(inMeeting: Boolean, waiting: Boolean, invite: Boolean) {}

        fun notifyBack() {

        }
    }

    private var observer: SearchResultObserver? = null

    /**
     * Built on the first list-backed call, so by then this view must sit below a SearchListHost
     * ancestor; if the walk reaches a null or non-View parent, the cast throws.
     */
    private val searchResultList by lazy {
        // Walk up the view tree until the ancestor that hosts the search list is found
        var hostView = parent as View
        while (hostView !is SearchListHost) {
            hostView = hostView.parent as View
        }
        val host = hostView as SearchListHost
        val searchListView = inflate(context, host.searchListlayoutId, null) as SearchListView
        val lp = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        )
        binding.inMeetingSearchResultFirst.addView(searchListView, lp)
        searchListView.setCallBack(object : SearchListView.SearchListCallback {
            override fun onInMeetingItemClick(item: Variant.Map) {
                observer?.onInMeetingItemClick(item)
            }

            override fun onWaitingItemClick(item: Variant.Map) {
                observer?.onWaitingItemClick(item)
            }

            override fun onInviteItemClick(item: Variant.Map) {
                observer?.onInviteItemClick(item)
            }

            // The list is rebuilt before forwarding, so the observer sees the list for the new
            // scene.
            override fun onSceneStateChanged(inMeeting: Boolean, waitingRoom: Boolean, invite: Boolean) {
                searchListView.rebuildList()
                observer?.onSceneStateChanged(inMeeting, waitingRoom, invite)
            }

        })
        host.attachSearchList(searchListView)
        searchListView
    }

    private fun onErrorViewClick(view: View) {
        observer?.notifyBack()
    }

    private fun onEmptyViewClick(view: View) {
        observer?.notifyBack()
    }


    /**
     * Declared after the lazy list, which works because the lazy body only runs later, after
     * construction.
     */
    private val binding = InMeetingSearchResultBinding.inflate(
        LayoutInflater.from(context), this
    )

    init {
        // States 1 and 2 replace this handler and state 0 does not restore it; the empty and error
        // handlers both end in the observer's notifyBack.
        binding.userSearchResultBg.setOnClickListener { onEmptyViewClick(it) }
    }

    fun setObserver(observer: SearchResultObserver) {
        this.observer = observer
    }

    fun clearObserver() {
        this.observer = null
    }

    fun setTopMargin(top: Int) {
        val lp = (binding.userSearchResultNone.layoutParams as LayoutParams)
        // Assigning the params back makes the view lay out again with the converted margin.
        lp.topMargin = ViewDimens.dpToPx(top)
        binding.userSearchResultNone.layoutParams = lp
    }

    fun setStatusText(text: CharSequence) {
        binding.userSearchResultNone.text = text
    }

    /**
     * 0 and 1 show only the background, with 1 also sending its clicks to the error handler; 2
     * shows the text and image with an unclickable background; 3 hides all three; 4 also clears
     * the list; other values change nothing.
     */
    fun setSearchState(state: Int) {
        when (state) {
            0 -> {
                binding.userSearchResultNone.visibility = GONE
                binding.userSearchResultNoneIv.visibility = GONE
                binding.userSearchResultBg.visibility = VISIBLE
            }
            1 -> {
                binding.userSearchResultNone.visibility = GONE
                binding.userSearchResultNoneIv.visibility = GONE
                binding.userSearchResultBg.visibility = VISIBLE
                binding.userSearchResultBg.setOnClickListener {
                    onErrorViewClick(it)
                }
            }
            2 -> {
                binding.userSearchResultNone.visibility = VISIBLE
                binding.userSearchResultNoneIv.visibility = VISIBLE
                binding.userSearchResultBg.visibility = GONE
                binding.userSearchResultBg.setOnClickListener(null)
            }
            3 -> {
                binding.userSearchResultNone.visibility = GONE
                binding.userSearchResultNoneIv.visibility = GONE
                binding.userSearchResultBg.visibility = GONE
            }
            4 -> {
                binding.userSearchResultNone.visibility = GONE
                binding.userSearchResultNoneIv.visibility = GONE
                binding.userSearchResultBg.visibility = GONE
                // Calls this view's private notifyBack, which clears the list's data rather than
                // telling the observer; it also creates the list if it does not exist yet.
                notifyBack()
            }
            else -> {
            }
        }
    }

    fun setNeedSectionHeader(open: Boolean) {
        searchResultList.setNeedSectionHeader(open)
    }

    fun setScene(scene: Int) {
        searchResultList.setScene(scene)
    }

    private fun notifyBack() {
        searchResultList.clearData()
    }

    fun setIsWebinar(isWebinar: Boolean) {
        searchResultList.setIsWebinar(isWebinar)
    }

    fun isSearching(): Boolean {
        return searchResultList.isDefaultScene()
    }

    /**
     * Both apply methods return the list's integer result unchanged.
     */
    fun applyData(newValue: Variant.Map): Int {
        return searchResultList.applySearchInfo(newValue)
    }

    fun applyLists(users: Variant.List?, inMeetingState: Variant.List?, inviteState: Variant.List?): Int {
        return searchResultList.setSearchResults(users, inMeetingState, inviteState)
    }
}
