package com.tencent.wemeet.sdk.meeting.inmeeting

import android.os.Bundle
import android.util.Log
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

/** 
 * Handle different situations caused by state changing.
 *
 */
internal abstract class SearchStateHelper {
    /**
     * True while onStateChanged runs; canChangeTo then refuses every change, so callbacks cannot
     * start nested transitions.
     */
    private var changing: Boolean = false

    /** 
     * Current state. -1 means no vm is attached.
     */
    private var state: Int = -1

    /**
     * Whether the transition from the current state to [newState] is allowed.
     */
    private fun canChangeTo(newState: Int): Boolean {
        Log.i("UserListMemberView", "canChangeState changing:$changing  state:$state  newState:$newState")
        if(this.changing){
            return false
        }
        if(this.state == newState){
            return false
        }
        // -1 goes only to 0; 0 to 2, 6 or -1; 2 only to 3; 6 to 2 or -1; 1, 3, 4, 5 to each other,
        // 6 or -1.
        return when (this.state) {
            0 -> {
                return when(newState){
                    2, 6, -1 -> true
                    else -> false
                }
            }
            -1 -> newState == 0
            2 -> {
                return when(newState){
                    3 -> true
                    else -> false
                }
            }
            6 -> {
                return when(newState){
                    2, -1 -> true
                    else -> false
                }
            }
            1, 3, 4, 5 -> {
                return when(newState){
                    3, 1, 4, 5, -1, 6 -> true
                    else -> false
                }
            }
            else -> false
        }
    }

    fun onRestoreInstanceState(bundle: Bundle){
        // Restoring needs a state of 0 or above, reached only through startEditing.
        if(this.state <= -1){
            LoggerHolder.log(LogTag.LEVEL_ASSERT, LogTag.DEFAULT.name, "vm is not attached while restoring search state", null, "unknown_file", "unknown_method", 0)
            return
        }

        val state = bundle.getInt("search_helper_state", -1)
        val keyword = bundle.getString("search_helper_keyword", null)

        // From 0 or 6 these states are reached only through 2 then 3, after which the keyword
        // picks 1, 3 or 5.
        if(state == 3 || state == 1 || state == 4 || state == 5){
            this.changeState(2)
            this.changeState(3)
            this.onKeywordChanged(keyword)
        } else {
            // Other states go through 6; a saved 0 is then refused, and a missing key reads as -1
            // and detaches.
            this.changeState(6)
            this.changeState(state)
            this.onKeywordUpdated(keyword)
        }
    }

    /**
     * Changing state, and handle the state after successfully changed.
     *
     * @param newState The wanted state.
     * @return Whether state is changed successfully.
     */
    private fun changeState(newState: Int): Boolean {
        // A refused change leaves state as it was and skips onStateChanged.
        if (this.canChangeTo(newState)) {
            this.changing = true
            this.state = newState
            this.onStateChanged(this.state)
            this.changing = false
            return true
        }
        return false
    }
    
    fun isInOverlayState(): Boolean {
        return state == 6
    }

    fun startEditing() {
        this.changeState(0)
    }

    fun onViewModelDetached(){
        this.changeState(-1)
    }

    /**
     * Keyword is changed.
     *
     * @param keyword Updated keyword.
     */
    fun onKeywordChanged(keyword: String?) {
        // Ignored while detached.
        if (this.state < 0) {
            return
        }
        // A non-empty keyword gives 1; an empty one gives 3 with members and 5 without.
        var newState: Int = 1
        if (keyword.isNullOrEmpty()) {
            newState = if (this.hasMembers()) 3 else 5
        }
        // The keyword is passed on even when the state change below is refused.
        this.onKeywordUpdated(keyword)
        this.changeState(newState)
    }

    /**
     * Call when the total count of users changed.
     *
     * @param count Total count of users.
     */
    fun onUserListCountChanged(count: Int) {
        Log.i("UserListMemberView", "onUserListCountChanged count:$count  state:$state")
        // A count of 0 gives 4, otherwise 5; refused unless the state is 1, 3, 4 or 5.
        this.changeState(if (count > 0) 5 else 4)
    }

    fun onSearchRequested() {
        if (this.state == 0 || this.state == 6) {
            // 3 is reachable from 0 or 6 only through 2, so both steps are needed.
            this.changeState(2)
            this.changeState(3)
        }
    }

    fun stopSearch() {
        // Refused from 2, -1 and 6 itself.
        this.changeState(6)
    }

    fun cancelSearch() {
        this.changeState(6)
    }

    /**
     * @return Whether state is changed successfully.
     */
    open fun exitSearch(): Boolean {
        return this.changeState(6)
    }

    fun onSaveInstanceState(bundle: Bundle) {
        // Saves -1 when detached; restoring that later goes through 6 to -1.
        bundle.putInt("search_helper_state", state)
        bundle.putString("search_helper_keyword", getKeyword())
    }

    /**
     * Do something when entering a new state. This method is called after changing state.
     *
     * @param newState New state.
     */
    abstract fun onStateChanged(newState: Int)
    /**
     * New keyword is updated.
     *
     * @param keyword
     */
    abstract fun onKeywordUpdated(keyword: String?)
    /**
     * Does list have members ?
     */
    abstract fun hasMembers(): Boolean
    /**
     * Get keyword which is handled.
     */
    abstract fun getKeyword(): String?

    companion object
}
