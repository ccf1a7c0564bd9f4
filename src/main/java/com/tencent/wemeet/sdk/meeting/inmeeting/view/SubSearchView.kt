/*
 * Hosts an inflated search bar and result list and connects them to a SearchStateHelper. Clicks,
 * focus changes and text edits on the bar reach SearchStateHandler, and its onStateChanged
 * restyles the input and sets the result list's search state. Callers push data through
 * handleSearch, handleWaitingUserList and onUserListUpdated, and each count is passed back to the
 * helper. setArguments fixes which list this view shows, and those flags decide which plain-list
 * updates apply while the keyword is empty. onViewAttached and onViewDetached begin and end
 * editing on the helper.
 */
package com.tencent.wemeet.sdk.meeting.inmeeting.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.tencent.wemeet.module.base.R
import com.tencent.wemeet.module.base.binding.SearchResultBinding
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.meeting.inmeeting.SearchStateHelper
import com.tencent.wemeet.sdk.util.KeyboardHelper
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

open class SubSearchView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    private val TAG = "SearchResultView"

    /**
     * As an inner class, the handler reads binding only when its methods are called, after init
     * has assigned it.
     */
    internal val mSearchStateHelper: SearchStateHelper = SearchStateHandler()
    /**
     * These three flags start true and are overwritten by setArguments.
     */
    protected var mIsMeeting = true
    protected var mInWaitingRoom = true
    protected var mInInvite = true


    private val searchResultObserver = SubSearchResultListener(this)

    private val binding: SearchResultBinding

    internal var mSubSearchCallBack : SearchCallback? = null

    init {
        binding = SearchResultBinding.inflate(LayoutInflater.from(context), this)


        binding.subSearchSearchResult.setTopMargin(52)
        binding.subSearchSearchResult.setObserver(searchResultObserver)
        binding.subSearchSearchBack.setOnClickListener {
            onSearchClick(it)
        }
        binding.subSearchUserSearchCancel.setOnClickListener {
            onCancelClick(it)
        }
        binding.subSearchUserSearchKeyword.setOnFocusChangeListener { v, hasFocus ->
            onSearchFocusChanged(v, hasFocus)
        }
        binding.subSearchUserSearchKeyword.addTextChangedListener(SubSearchTextWatcher(this))
    }


    /**
     * The keyword is read before stopSearch, so the submitted value does not depend on anything
     * stopSearch does to the input; null becomes an empty string.
     */
    private fun onSearchClick(view: View) {
        val keyword = mSearchStateHelper.getKeyword()
        mSearchStateHelper.stopSearch()
        mSubSearchCallBack?.onSearchSubmitted(keyword.orEmpty())
    }

    private fun onCancelClick(view: View) {
        mSearchStateHelper.stopSearch()
        mSubSearchCallBack?.cancel()
    }


    private fun onSearchFocusChanged(v: View, hasFocus: Boolean) {
        if (hasFocus) {
            mSearchStateHelper.onSearchRequested()
        }
    }

    /**
     * isMeeting takes priority over inWaitingRoom: isMeeting=false with inWaitingRoom=true selects
     * scene 2, and both false select scene 3. Focus is requested before the text is set, so the
     * focus listener starts the search before the watcher sees the key, and the cursor is placed
     * after it.
     */
    fun setArguments(isMeeting: Boolean, inWaitingRoom: Boolean, inInviteList: Boolean, key: String) {
        this.mIsMeeting = isMeeting
        this.mInWaitingRoom = inWaitingRoom
        this.mInInvite = inInviteList
        // scene depends on which list is being searched
        if (isMeeting) {
            binding.subSearchSearchResult.setScene(1)
        } else if (inWaitingRoom) {
            binding.subSearchSearchResult.setScene(2)
        } else {
            binding.subSearchSearchResult.setScene(3)
        }
        binding.subSearchSearchResult.setNeedSectionHeader(false)
        binding.subSearchUserSearchKeyword.requestFocus()
        binding.subSearchUserSearchKeyword.setText(key)
        binding.subSearchUserSearchKeyword.setSelection(key.length)
    }

    /**
     * Empty hook for subclasses, reached through onKeywordUpdated with a null keyword turned into
     * an empty string.
     */
    open fun onKeywordChanged(text : String) {

    }

    fun onViewAttached() {
        mSearchStateHelper.startEditing()
    }

    fun onViewDetached() {
        mSearchStateHelper.onViewModelDetached()
    }

    fun handleSearch(newValue: Variant.Map) {
        // applyData returns the number of results, which drives the helper's result state.
        val size = binding.subSearchSearchResult.applyData(newValue)
        Log.i(TAG, "handleSearch: size=$size")
        mSearchStateHelper.onUserListCountChanged(size)
    }

    fun handleWaitingUserList(list: Variant.List) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "MembersVm_kWaitingUserList", null, "unknown_file", "unknown_method", 0)
        // Waiting-room lists apply only outside meeting mode and while no keyword is typed; the
        // same list is passed as both the second and third argument.
        if (TextUtils.isEmpty(mSearchStateHelper.getKeyword()) && !mIsMeeting) {
            val size = binding.subSearchSearchResult.applyLists(null, list, list)
            mSearchStateHelper.onUserListCountChanged(size)
        }
    }

    fun onUserListUpdated(newValue: Variant.List) {
        Log.i(TAG, "onUpdateUserList:" + newValue.sizeDeprecated())
        // Meeting-list updates are shown only in meeting mode with an empty keyword, so an active
        // search is not overwritten.
        if (TextUtils.isEmpty(mSearchStateHelper.getKeyword()) && mIsMeeting) {
            val size = binding.subSearchSearchResult.applyLists(newValue, null, null)
            mSearchStateHelper.onUserListCountChanged(size)
        }
    }


    fun setCallBack(callback: SearchCallback) {
        this.mSubSearchCallBack = callback
    }

    /**
     * hasMembers always reports false to the helper.
     */
    private inner class SearchStateHandler : SearchStateHelper() {


        override fun getKeyword(): String {
            return binding.subSearchUserSearchKeyword.text.toString()
        }

        override fun hasMembers(): Boolean {
            return false
        }

        override fun onStateChanged(state: Int) {
            Log.i(TAG, "onStateChanged: $state")
            // Helper states 2 to 6, named in the log lines, map in order to result-list states 0
            // to 4; any other state is ignored.
            when (state) {
                2 -> {
                    Log.i(TAG, "onStateChanged: STATE_ENTER")
                    binding.subSearchUserSearchKeyword.setBackgroundResource(R.drawable.wm_user_list_input_focus_bg)
                    binding.subSearchSearchResult.setSearchState(0)
                }
                3 -> {
                    Log.i(TAG, "onStateChanged: STATE_READY")
                    binding.subSearchSearchResult.setSearchState(1)
                }
                4 -> {
                    Log.i(TAG, "onStateChanged: STATE_RESULT_NONE")
                    binding.subSearchSearchResult.setSearchState(2)
                }
                5 -> {
                    Log.i(TAG, "onStateChanged: STATE_RESULT_FOUND")
                    binding.subSearchSearchResult.setSearchState(3)
                }
                // On leaving, the input is reset fully: normal background, no focus, keyboard
                // hidden and text cleared.
                6 -> {
                    Log.i(TAG, "onStateChanged: STATE_LEAVE")
                    binding.subSearchUserSearchKeyword.setBackgroundResource(R.drawable.wm_user_list_input_bg)
                    binding.subSearchSearchResult.setSearchState(4)
                    binding.subSearchUserSearchKeyword.clearFocus()
                    KeyboardHelper.hideKeyboard(binding.subSearchUserSearchKeyword)
                    binding.subSearchUserSearchKeyword.setText(null)
                }
                else -> {

                }
            }
        }

        override fun onKeywordUpdated(keyword: String?) {
            onKeywordChanged(keyword.orEmpty())
        }
    }

    /**
     * In this view, the back button calls onSearchSubmitted and the cancel button calls cancel.
     */
    interface SearchCallback {
        fun onItemAdded(item: Variant.Map)

        fun onItemRemoved(item: Variant.Map)

        fun cancel()

        fun onTextChanged(text : String)

        fun onSearchSubmitted(text : String)
    }


}
