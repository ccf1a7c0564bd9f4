/*
 * Search bar for a private chat list. It inflates its own layout and reports text changes, cancel
 * and activation through nullable callback fields. It drives visibility, the dimming mask, input
 * focus and the keyboard through one integer state. Public methods are thin routes into
 * setSearchState: activateSearch picks 2, hideSearchView and the default finishSearch pick 1,
 * finishSearch(false) picks 4, and updateSearchState picks 2 or 3 from the result count. Text
 * edits reach textChangeListener through a SearchTextWatcher attached once in init, so
 * programmatic setText calls fire it as well.
 */
package com.tencent.wemeet.module.chat.view.privatechat

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.tencent.wemeet.module.chat.binding.RealSearchPrivateChatBinding
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.util.KeyboardHelper
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

@WemeetModule(name = "chat")
class RealSearchView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Receives the whole input text after every edit, including the edits made by clearSearchText
     * and setSearchWord.
     */
    var textChangeListener: ((String) -> Unit)? = null
    var cancelSearchListener: (() -> Unit)? = null
    var activateSearchListener: (() -> Unit)? = null
    var searchingStateChanged: ((Int) -> Unit)? = null

    val binding: RealSearchPrivateChatBinding

    /**
     * The input starts unfocused with its cursor hidden. Tapping the mask ends the search as state
     * 1 without clearing the text or calling cancelSearchListener.
     */
    init {
        binding = RealSearchPrivateChatBinding.inflate(LayoutInflater.from(context), this, true)
        binding.tvCancelSearchPrivateChat.setOnClickListener {
            cancelSearch()
        }
        binding.reSearchPrivateChat.addTextChangedListener(SearchTextWatcher(this))
        resetInputFocus()
        binding.searchMask.setOnClickListener {
            finishSearch()
        }
    }

    /**
     * Order matters: clearing the text first fires textChangeListener with an empty string and
     * already hides the view. Then cancelSearchListener runs, and finishSearch applies state 1
     * once more.
     */
    fun cancelSearch() {
        clearSearchText()
        resetInputFocus()
        cancelSearchListener?.invoke()
        finishSearch()
    }

    private fun resetInputFocus() {
        binding.reSearchPrivateChat.clearFocus()
        binding.reSearchPrivateChat.isCursorVisible = false
        binding.reSearchPrivateChat.isActivated = false
    }

    /**
     * Does nothing while the view is not VISIBLE. With results and an empty query the mask stays
     * (state 2). Any other case drops the mask via state 3, for example 5 results with query "ab",
     * or 0 results.
     */
    fun updateSearchState(chatDataSize: Int) {
        if (visibility == VISIBLE) {
            if (chatDataSize > 0) {
                if (TextUtils.isEmpty(binding.reSearchPrivateChat.text)) {
                    setSearchState(2)
                } else {
                    setSearchState(3)
                }
            } else {
                setSearchState(3)
            }
        }
    }

    fun activateSearch() {
        activateSearchListener?.invoke()
        setSearchState(2)
    }

    fun clearSearchText() {
        binding.reSearchPrivateChat.setText("")
        val text = binding.reSearchPrivateChat.text
        if (!text.isNullOrEmpty()) {
            binding.reSearchPrivateChat.text = null
        }
        hideSearchView()
    }

    fun getSearchWord(): String {
        return binding.reSearchPrivateChat.text.toString()
    }

    fun hideSearchView() {
        setSearchState(1)
    }

    /**
     * Passing false hides the view but keeps the input focused (state 4) instead of hiding the
     * keyboard.
     */
    fun finishSearch(finish: Boolean = true) {
        setSearchState(if (finish) 1 else 4)
    }

    // 1 hides the view and the keyboard, 2 shows it with the keyboard,
    // 3 shows it without the mask, 4 hides it while keeping the input focused
    private fun setSearchState(state: Int) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "setSearchState $state", null, "unknown_file", "unknown_method", 0)
        when (state) {
            1 -> {
                visibility = GONE
                KeyboardHelper.hide(binding.reSearchPrivateChat)
            }

            2 -> {
                visibility = VISIBLE
                binding.searchMask.visibility = VISIBLE
                binding.reSearchPrivateChat.isCursorVisible = true
                binding.reSearchPrivateChat.isActivated = true
                binding.reSearchPrivateChat.requestFocus()
                KeyboardHelper.showKeyboard(binding.reSearchPrivateChat)
            }

            3 -> {
                visibility = VISIBLE
                binding.searchMask.visibility = GONE
            }

            4 -> {
                visibility = GONE
                binding.reSearchPrivateChat.requestFocus()
                binding.reSearchPrivateChat.isCursorVisible = false
                binding.reSearchPrivateChat.isActivated = false
                binding.searchMask.visibility = GONE
            }
        }
    }

    /**
     * Moves the cursor to the end of the new word; the setText call also triggers
     * textChangeListener.
     */
    fun setSearchWord(newSearchKey: String) {
        binding.reSearchPrivateChat.setText(newSearchKey)
        binding.reSearchPrivateChat.setSelection(newSearchKey.length)
    }

    fun focusSearchInput() {
        binding.reSearchPrivateChat.requestFocus()
        binding.reSearchPrivateChat.isCursorVisible = true
        binding.reSearchPrivateChat.isActivated = true
    }
}
